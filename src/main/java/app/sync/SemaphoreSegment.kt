package app.sync

/**
 * A segment of a semaphore's waiter queue: its id, the segment before it, and the number of pointers
 * to it it starts with.
 */
class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, val pointers: Int)
