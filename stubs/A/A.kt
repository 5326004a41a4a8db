// Stand-in for Compose foundation's lazy layouts as R8 renamed them (package A): c_2 the item scope,
// e_2 a lazy layout's semantic state (its item count, scroll offsets, viewport and scroll to an item),
// u_2 an entry ordered by its index, g_2 a holder of a counter.
package A

interface c_2

interface e_2 {
    val a: androidx.compose.runtime.MutableState<Any?>
    val scrollOffset: Float
    val maxScrollOffset: Float
    val viewport: Float

    fun scrollToItem(index: Int)
}

class u_2(@JvmField val a: Int)

class g_2(@JvmField val a: Any?)
