// Stand-in for a prompt's close condition under the compiled app's names (package prompt).
package prompt

fun interface CloseCondition {
    fun invoke(): Boolean
}
