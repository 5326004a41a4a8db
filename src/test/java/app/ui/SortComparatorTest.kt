package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class SortComparatorTest {
    @Test
    fun eachKindOrdersByItsRule() {
        // Kind 0 orders by rank descending; kind 1 by a ascending.
        assertEquals(listOf(3, 2, 1), listOf(2, 3, 1).map(::RankedEntry).sortedWith(SortComparator(0)).map { it.rank })
        assertEquals(listOf(1, 2, 3), listOf(2, 3, 1).map { A.u_2(it) }.sortedWith(SortComparator(1)).map { it.a })
        // z-index first; equal z-indexes fall back to the place order.
        val nodes = listOf(K0.H_2(1f, 0), K0.H_2(0f, 5), K0.H_2(0f, 2))
        // The node with z-index 1 goes last; of the two at 0, place 2 precedes place 5.
        assertEquals(listOf(2, 5, 0), nodes.sortedWith(SortComparator(2)).map { it.v() })
        assertEquals(listOf(1, 4), listOf(4, 1).map { W.N_2(it) }.sortedWith(SortComparator(3)).map { it.b })
        // Shorter spans first, whatever their start.
        val spans = listOf(n2.i_2(0, 10), n2.i_2(20, 22), n2.i_2(5, 9))
        // Lengths 10, 2 and 4 put the starts in the order 20, 5, 0.
        assertEquals(listOf(20, 5, 0), spans.sortedWith(SortComparator(4)).map { it.d })
        // Byte arrays: the shorter first, then the first differing byte decides; equal arrays compare 0.
        val bytes = listOf(byteArrayOf(1, 9), byteArrayOf(5), byteArrayOf(1, 2))
        assertEquals(listOf(listOf<Byte>(5), listOf<Byte>(1, 2), listOf<Byte>(1, 9)), bytes.sortedWith(SortComparator(5)).map { it.toList() })
        assertEquals(0, SortComparator(5).compare(byteArrayOf(1, 2), byteArrayOf(1, 2)))
    }
}
