// Stand-in for Compose's graphics as the decompiled code names it (graphics): the drawing surface,
// fills (brushes) and effects (shadows).
package graphics

interface DrawSurface {
    fun translate(dx: Float, dy: Float)
}

interface Fill

abstract class SizedFill : Fill {
    /** Makes the fill's shader for a packed size. */
    abstract fun create(size: Long): Any
}

interface Effect
