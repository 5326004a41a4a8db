/*
 * Exercises two list classes through the MutableList calls they answer: u_2, built over a
 * DoubleArray, and z0_2, built over an object array. Alongside the list contents it checks the
 * sizes the array e reaches as the lists grow. The helpers build lists that already hold the given
 * values.
 */
package com.google.protobuf

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ProtobufListsTest {
    /**
     * Copies the values so the list does not hold the vararg array itself.
     */
    private fun doubles(vararg values: Double) = u_2(values.copyOf(), values.size, true)

    private fun objects(vararg values: Any) = z0_2(arrayOf(*values), values.size, true)

    @Test
    fun insertsShiftAndFullArraysGrowByHalfPlusOne() {
        // Starting from an empty array, the first add gives e room for exactly one value.
        val d = u_2(DoubleArray(0), 0, true)
        d.add(2.0)
        assertEquals(1, d.e.size)
        d.add(0, 1.0)
        d.add(2, 4.0)
        d.add(2, 3.0)
        assertEquals(listOf(1.0, 2.0, 3.0, 4.0), d)
        // Inserts at the front, the end and the middle each fit: e is 4 for four values.
        assertEquals(4, d.e.size)
        d.add(5.0)
        // A fifth value in a full array of 4 grows e to 4 + 4 / 2 + 1 = 7.
        assertEquals(7, d.e.size)
        // Through an unchecked cast a String is refused with ClassCastException, and the size
        // stays 5.
        assertThrows(ClassCastException::class.java) { (d as MutableList<Any>).add(0, "x") }
        assertEquals(5, d.size)

        val o = objects("a", "b", "c", "d")
        o.add(1, "x")
        assertEquals(listOf("a", "x", "b", "c", "d"), o)
        // Inserting into a full array of 4 objects also grows it to 7, which then holds all seven
        // values.
        assertEquals(7, o.e.size)
        o.add(5, "e")
        o.add("f")
        assertEquals(listOf("a", "x", "b", "c", "d", "e", "f"), o)
        assertEquals(7, o.e.size)
    }

    @Test
    fun removeShiftsTheTailAndSetReturnsThePrevious() {
        val d = doubles(1.0, 2.0, 3.0, 4.0, 5.0)
        assertEquals(2.0, d.removeAt(1))
        assertEquals(5.0, d.removeAt(3))
        assertEquals(listOf(1.0, 3.0, 4.0), d)
        assertEquals(3.0, d.set(1, 9.0))
        d.addAll(listOf(6.0, 7.0))
        // From [1, 9, 4, 6, 7], removing indexes 1 up to 3 drops 9 and 4.
        d.removeRange(1, 3)
        assertEquals(listOf(1.0, 6.0, 7.0), d)

        val o = objects("a", "b", "c")
        assertEquals("a", o.removeAt(0))
        assertEquals("b", o.set(0, "z"))
        assertEquals(listOf("z", "c"), o)
    }

    @Test
    fun indexesPastTheSizeAreRefusedWithIndexAndSize() {
        val d = doubles(1.0, 2.0)
        d.add(3.0)
        fun message(block: () -> Unit) = assertThrows(IndexOutOfBoundsException::class.java, block).message
        // Messages give the index and the size; removeRange with reversed bounds has its own
        // message.
        assertEquals("Index:3, Size:3", message { d[3] })
        assertEquals("Index:-1, Size:3", message { d.add(-1, 0.0) })
        assertEquals("Index:4, Size:3", message { d.add(4, 0.0) })
        assertEquals("toIndex < fromIndex", message { d.removeRange(2, 1) })
        val o = objects("a", "b")
        assertEquals("Index:2, Size:2", message { o[2] })
        assertEquals("Index:3, Size:2", message { o.add(3, "c") })
        assertEquals("Index:-1, Size:2", message { o.removeAt(-1) })
    }

    @Test
    fun equalityComparesBitPatternsWhileIndexOfUsesEquals() {
        // Equality goes by bit patterns: NaN equals NaN, 0.0 differs from -0.0, and the hash
        // agrees.
        assertEquals(doubles(Double.NaN, 0.0), doubles(Double.NaN, 0.0))
        assertEquals(doubles(Double.NaN, 0.0).hashCode(), doubles(Double.NaN, 0.0).hashCode())
        assertNotEquals(doubles(0.0), doubles(-0.0))
        assertNotEquals(doubles(1.0), doubles(1.0, 2.0))
        assertTrue(doubles(1.0, 2.0) == listOf(1.0, 2.0))
        val d = doubles(0.0, Double.NaN)
        // indexOf compares values: -0.0 finds 0.0, NaN finds nothing, and an Int 0 is not a
        // Double.
        assertEquals(0, d.indexOf(-0.0))
        assertEquals(-1, d.indexOf(Double.NaN))
        assertFalse(d.contains(Double.NaN))
        assertEquals(-1, d.indexOf(0))
    }

    @Test
    fun addAllCopiesAnotherDoubleListToExactSize() {
        val d = doubles(1.0)
        assertTrue(d.addAll(doubles(2.0, 3.0)))
        // Adding another list built by doubles makes e exactly 3; an empty one adds nothing and
        // returns false.
        assertEquals(3, d.e.size)
        assertFalse(d.addAll(doubles()))
        assertTrue(d.addAll(listOf(4.0)))
        assertEquals(listOf(1.0, 2.0, 3.0, 4.0), d)
    }

    @Test
    fun immutableListsRefuseChangesButGiveMutableCopies() {
        // The shared instances g refuse adds; d(n) returns a mutable copy with room for n values,
        // and an n below the size is refused.
        assertThrows(UnsupportedOperationException::class.java) { u_2.g.add(1.0) }
        assertThrows(UnsupportedOperationException::class.java) { z0_2.g.add("a") }
        val d = u_2.g.d(2) as u_2
        d.add(1.0)
        assertEquals(2, d.e.size)
        val o = z0_2.g.d(0) as z0_2
        o.add("a")
        assertEquals(listOf("a"), o)
        assertThrows(IllegalArgumentException::class.java) { doubles(1.0, 2.0).d(1) }
        assertThrows(IllegalArgumentException::class.java) { o.d(0) }
    }
}
