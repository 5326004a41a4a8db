/*
 * Checks that SegmentCreator and SegmentCreatorCopy each build a segment with the given id, linked
 * to the given previous segment, and starting with 0 pointers.
 */
package app.sync

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SegmentCreatorTest {
    @Test
    fun bothCreatorsLinkANewSegmentWithNoPointers() {
        for (creator in listOf<(Long, SemaphoreSegment?) -> SemaphoreSegment>(SegmentCreator, SegmentCreatorCopy)) {
            val first = creator(0L, null)
            val second = creator(1L, first)
            assertEquals(1L, second.id)
            assertSame(first, second.prev)
            assertEquals(0, second.pointers)
        }
    }
}
