/*
 * Creates a SemaphoreSegment for an id and predecessor, with 0 as its third argument.
 */
package app.sync

object SegmentCreator : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?) = SemaphoreSegment(id, prev, 0)
}
