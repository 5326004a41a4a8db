/*
 * Creates a SemaphoreSegment from id and prev, also passing 0 as the third argument.
 */
package app.sync

object SegmentCreatorCopy : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
