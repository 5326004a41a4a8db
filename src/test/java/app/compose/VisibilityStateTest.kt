/*
 * Checks VisibilityState.setOpen on a gate of three entries plus its callback. Each entry's
 * enabled becomes active and open. A dispatcher is refreshed only when that flag actually changes.
 */
package app.compose

import app.core.ToggleEntry
import bindings.Binding
import observing.Dispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VisibilityStateTest {
    /**
     * Counts refresh calls so a test can see which bindings were told of a change.
     */
    private class Counting : Dispatcher() {
        var refreshes = 0

        override fun refresh() {
            refreshes++
        }
    }

    private fun entry(active: Boolean, counter: Counting?) = ToggleEntry().apply {
        this.active = active
        binding = counter?.let { Binding().apply { dispatcher = it } }
    }

    @Test
    fun setOpenRefreshesOnlyEntriesAndCallbackWhoseFlagChanges() {
        val state = VisibilityState(object : HandlerOwner {})
        val active = Counting()
        val inactive = Counting()
        val callback = Counting()
        // The third entry is active but has no binding, so its flag changes with no dispatcher to
        // refresh.
        val entries = listOf(entry(true, active), entry(false, inactive), entry(true, null))
        state.gate.entries.addAll(entries)
        state.callback.binding = Binding().apply { dispatcher = callback }

        state.setOpen(true)
        assertEquals(listOf(true, false, true), entries.map { it.enabled })
        assertTrue(state.callback.enabled)
        assertEquals(listOf(1, 0, 1), listOf(active, inactive, callback).map { it.refreshes })

        // Opening again changes no flag, so the counts stay at 1, 0, 1.
        state.setOpen(true)
        assertEquals(listOf(1, 0, 1), listOf(active, inactive, callback).map { it.refreshes })

        // Closing clears every flag; the inactive entry was already false, so its count stays 0
        // while the others reach 2.
        state.setOpen(false)
        assertEquals(listOf(false, false, false), entries.map { it.enabled })
        assertFalse(state.gate.open)
        assertEquals(listOf(2, 0, 2), listOf(active, inactive, callback).map { it.refreshes })
    }
}
