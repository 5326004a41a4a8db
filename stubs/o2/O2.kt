// Stand-in for Kotlin's collection helpers as R8 renamed them (package o2): n_2.N a list followed by
// another.
package o2

object n_2 {
    @JvmStatic
    fun N(first: Collection<Any?>, second: Iterable<Any?>): List<Any?> = first + second
}
