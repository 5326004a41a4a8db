package app.ui2

/** A source of a float, read each time it is invoked. */
fun interface FloatProducer {
    /**
     * As a fun interface, a Kotlin lambda such as { 2f } can stand for it directly.
     */
    operator fun invoke(): Float
}
