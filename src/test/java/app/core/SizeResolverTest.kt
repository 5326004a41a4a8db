/*
 * Checks SizeResolver.resolve: with a third argument of 1, true gives the second value (16) and
 * false the first (8); with 0, both give 0.
 */
package app.core

import org.junit.Assert.assertEquals
import org.junit.Test

class SizeResolverTest {
    @Test
    fun resolvesPreferredOrFallbackOnlyWhileEnabled() {
        val enabled = SizeResolver(8, 16, 1, null)
        assertEquals(16, enabled.resolve(true))
        assertEquals(8, enabled.resolve(false))
        val disabled = SizeResolver(8, 16, 0, null)
        assertEquals(0, disabled.resolve(true))
        assertEquals(0, disabled.resolve(false))
    }
}
