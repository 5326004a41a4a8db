// Stand-in for Compose's precondition helpers under the compiled app's names (package checks): the
// failure of a state check, with its message.
package checks

object Preconditions {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
