package app.ui

/**
 * ScrollableNode's semantics actions. Kind 0 gives the index of the item with the given key, or -1;
 * kind 1 scrolls to the given index, which must be within the items, and reports it handled.
 */
class SemanticsLambda(val node: ScrollableNode, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val items = node.itemProvider
        return when (kind) {
            // A linear scan from index 0, so the first matching key wins and the cost grows with
            // the item count.
            0 -> (0 until items.itemCount).firstOrNull { items.getKey(it) == p1 } ?: -1
            else -> {
                // A non-Int argument throws ClassCastException before the bounds check.
                val index = p1 as Int
                require(index >= 0 && index < items.itemCount) {
                    "Can't scroll to index $index, it is out of bounds [0, ${items.itemCount})"
                }
                node.state.scrollToItem(index)
                true
            }
        }
    }
}

/** ScrollableNode's semantics values: kind 0 the scroll offset, 1 the largest offset, 2 the viewport. */
class SemanticsValueLambda(val node: ScrollableNode, val kind: Int) : () -> Float {
    override fun invoke(): Float = when (kind) {
        0 -> node.state.scrollOffset
        1 -> node.state.maxScrollOffset
        else -> node.state.viewport
    }
}
