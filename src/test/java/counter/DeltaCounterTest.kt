/*
 * Checks that two DeltaCounter objects with the same count are equal, hash alike and print as
 * DeltaCounter(count=3), and that setting one to 4 makes them unequal.
 */
package counter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class DeltaCounterTest {
    @Test
    fun countDecidesEqualityHashAndText() {
        val a = DeltaCounter().apply { count = 3 }
        val b = DeltaCounter().apply { count = 3 }
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertEquals("DeltaCounter(count=3)", a.toString())
        b.count = 4
        assertNotEquals(a, b)
    }
}
