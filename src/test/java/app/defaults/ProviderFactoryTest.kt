/*
 * Checks the value ProviderFactory gives for each index and whether repeated calls return fresh
 * objects or shared ones.
 */
package app.defaults

import java.util.UUID
import observation.SnapshotWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import saveable.SavedValues
import widgets.CounterState
import widgets.DefaultWidget
import widgets.WidgetState

class ProviderFactoryTest {
    /**
     * Each call makes a new factory, so the results of two calls never share a factory instance.
     */
    private fun value(index: Int) = ProviderFactory(index).invoke()

    @Test
    fun eachIndexYieldsItsDefault() {
        assertSame(NoOpProvider.INSTANCE, value(0))
        assertSame(Unit, value(2))
        for (index in listOf(3, 4, 6, 8, 9)) assertNull(value(index))
        assertTrue((value(5) as SavedValues).values.isEmpty())
        assertTrue((value(10) as SnapshotWatcher).started)
        assertSame(DefaultWidget, value(11))
        assertTrue(value(12) is WidgetState)
        assertEquals(0, (value(13) as CounterState).count)
        assertEquals(true, value(14))
        // An index with no case of its own, such as 99, gives the same true as 14.
        assertEquals(true, value(99))
    }

    @Test
    fun freshValuesPerCall() {
        val first = value(1) as String
        // Index 1 gives a UUID string in canonical form, different on each call.
        assertEquals(first, UUID.fromString(first).toString())
        assertNotEquals(first, value(1))
        for (index in listOf(5, 10, 12, 13)) assertNotSame(value(index), value(index))
        // Across 1000 draws, index 7 is never below 65536.
        repeat(1000) { assertTrue(value(7) as Int >= 65536) }
    }
}
