/*
 * Orders objects by a rule chosen by kind. Kind 0 puts higher rank first, and kind 2 compares H
 * and breaks ties with v(). Kind 4 puts shorter spans first: a span of 3 to 7 against one of 2 to
 * 4 gives 4 minus 2, which is positive. Other kinds order byte arrays by length first, then by the
 * first byte that differs, compared as signed values.
 */
package app.ui

import java.util.Comparator

class SortComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            // Higher rank sorts first.
            0 -> { val a = o1 as RankedEntry; val b = o2 as RankedEntry; b.rank compareTo a.rank }
            1 -> { val a = o1 as A.u_2; val b = o2 as A.u_2; compareValues(a.a, b.a) }
            2 -> { val a = o1 as K0.H_2; val b = o2 as K0.H_2; val aZIndex = a.K.p.H; val bZIndex = b.K.p.H; if (aZIndex == bZIndex) compareValues(a.v(), b.v()) else aZIndex compareTo bZIndex }
            3 -> { val a = o1 as W.N_2; val b = o2 as W.N_2; a.b compareTo b.b }
            // Shorter spans (end minus start) sort first.
            4 -> { val a = o1 as n2.i_2<*, *>; val b = o2 as n2.i_2<*, *>; (a.e as Number).toInt() - (a.d as Number).toInt() - ((b.e as Number).toInt() - (b.d as Number).toInt()) }
            else -> { val a = o1 as ByteArray; val b = o2 as ByteArray; if (a.size != b.size) a.size - b.size else a.indices.find { a[it] != b[it] }?.let { a[it] - b[it] } ?: 0 }
        }
    }
}
