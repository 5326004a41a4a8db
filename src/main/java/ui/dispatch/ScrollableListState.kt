package ui.dispatch

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.Remeasurement

/**
 * A lazy list's scroll state: its measured layout, the scroll still pending for the next measure, and
 * the item that scrolling last asked prefetch for.
 */
class ScrollableListState(layout: ListMeasureResult) {
    /**
     * neverEqualPolicy: every assignment notifies readers, even of an equal result, so no measure
     * goes unseen.
     */
    val layoutInfoState = mutableStateOf(layout, neverEqualPolicy())
    /** The approach pass's layout, kept apart once a lookahead pass has run. */
    var approachLayoutInfo: ListMeasureResult? = null
    var hasLookaheadOccurred = false
    var pendingScroll = 0f
    var hasScrolled = false
    var remeasurement: Remeasurement? = null
    /** Written to have the items placed again without a measure. */
    val measurementInvalidator = mutableStateOf(Unit, neverEqualPolicy())
    /**
     * -1 while prefetch has not been asked for any item.
     */
    var prefetchIndex = -1

    fun layoutInfo() = layoutInfoState.value

    fun canScrollForward() = layoutInfo().canScrollForward

    fun canScrollBackward() = layoutInfo().canScrollBackward

    /** Takes a measure's result; the scroll it consumed is no longer pending. */
    fun applyMeasureResult(result: ListMeasureResult, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
        // After a lookahead, approach results are kept apart: they neither replace the layout nor
        // reduce pendingScroll.
        if (!isLookingAhead && hasLookaheadOccurred) {
            approachLayoutInfo = result
        } else {
            if (isLookingAhead) hasLookaheadOccurred = true
            pendingScroll -= result.consumedScroll
            layoutInfoState.value = result
        }
    }

    /**
     * Tells prefetch about a consumed scroll: the item next to the visible ones in the scroll's
     * direction (a negative delta scrolls forward), if the list has it.
     */
    fun notifyPrefetch(delta: Float, layout: ListMeasureResult) {
        // Items of 100 px, viewport 250, offset 120: items 1..3 show; delta -5 asks for item 4,
        // delta +5 for item 0.
        val index = if (delta < 0) layout.lastVisibleItem + 1 else layout.firstVisibleItem - 1
        // Before item 0 or past the last item, the previous index stays.
        if (index in 0 until layout.itemCount) prefetchIndex = index
    }
}

/**
 * A lazy list's layout as measured: [itemCount] items of [itemSize] pixels in a viewport of
 * [viewportSize], scrolled [scrollOffset] pixels from the start, and the scroll this measure consumed.
 */
class ListMeasureResult(val itemCount: Int, val itemSize: Int, val viewportSize: Int, val scrollOffset: Int, val consumedScroll: Float = 0f) {
    /**
     * itemSize must be positive; integer division by zero throws.
     */
    val firstVisibleItem get() = scrollOffset / itemSize
    val lastVisibleItem get() = (scrollOffset + viewportSize - 1) / itemSize
    val canScrollBackward get() = scrollOffset > 0
    val canScrollForward get() = scrollOffset + viewportSize < itemCount * itemSize

    /**
     * This layout moved by [delta] pixels (a positive delta toward the start) without a measure, or
     * null where the move would change which items are visible or go past an end.
     */
    fun copyWithScrollDelta(delta: Int, updateAnimations: Boolean): ListMeasureResult? {
        val moved = ListMeasureResult(itemCount, itemSize, viewportSize, scrollOffset - delta, delta.toFloat())
        // Items of 100 px, viewport 250, offset 120: delta 20 gives offset 100, still 1..3, so it
        // fits; delta 30 gives offset 90 and item 0, so null.
        val fits = moved.scrollOffset >= 0 && moved.firstVisibleItem == firstVisibleItem && moved.lastVisibleItem == lastVisibleItem
        return if (fits) moved else null
    }
}
