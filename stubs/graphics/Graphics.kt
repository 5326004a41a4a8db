// Stand-in for Compose's graphics as the decompiled code names them (graphics): the drawing surface,
// fills (brushes), effects (shadows), a packed colour, shapes with their outlines and paths, and the
// outline's drawing (plain).
package graphics

import androidx.compose.ui.unit.LayoutDirection
import drawing.DrawingScope

interface DrawSurface {
    fun translate(dx: Float, dy: Float)
}

interface Fill

typealias FillBrush = Fill

abstract class SizedFill : Fill {
    /** Makes the fill's shader for a packed size. */
    abstract fun create(size: Long): Any
}

class SolidFill(@JvmField val color: Long) : Fill

interface Effect

class ColorValue(@JvmField val packed: Long)

fun interface OutlineShape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Any): ShapeOutline
}

interface ShapeOutline {
    companion object {
        @JvmStatic
        fun drawOutline(scope: DrawingScope, outline: ShapeOutline, color: Long) {}
    }
}

interface ShapePath

class PathOutline(@JvmField val path: ShapePath) : ShapeOutline
