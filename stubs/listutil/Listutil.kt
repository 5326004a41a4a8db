// Stand-in for Kotlin's list builders under the compiled app's names (package listutil), Kotlin's own.
package listutil

object Lists {
    @JvmStatic
    fun <T> mutableListOf(element: T): MutableList<T> = kotlin.collections.mutableListOf(element)

    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
