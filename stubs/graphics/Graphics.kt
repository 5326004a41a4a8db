// Stand-in for Compose's graphics as the decompiled code names them (graphics): the drawing surface,
// fills (brushes), effects (shadows), a packed colour (its unset value and equality, Compose's),
// shapes with their outlines and paths, the outline's drawing (plain) and adding to the path, a layer scope, a
// path on Android's Path (its op by Compose's operation number, Android's), the native canvas
// (Compose's) and the graphics failure with its message.
package graphics

import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.nativeCanvas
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

class ColorValue(@JvmField val packed: Long) {
    companion object {
        @JvmField val unset: Long = Color.Unspecified.value.toLong()

        @JvmStatic
        fun same(first: Long, second: Long) = first == second
    }
}

fun interface OutlineShape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Any): ShapeOutline
}

interface ShapeOutline {
    companion object {
        /**
         * Draws nothing in this stub, unlike Compose's DrawScope.drawOutline, which paints the
         * outline in the given colour.
         */
        @JvmStatic
        fun drawOutline(scope: DrawingScope, outline: ShapeOutline, color: Long) {}
    }
}

interface ShapePath

class PathOutline(@JvmField val path: ShapePath) : ShapeOutline

class RectOutline(@JvmField val rect: Rect) : ShapeOutline

class RoundedOutline(@JvmField val roundRect: RoundRect) : ShapeOutline

/** A path on Android's own, with the rect its rectangles reuse; op numbers the operations as Compose's PathOperation. */
class NativePath : ShapePath {
    @JvmField val path = Path()
    @JvmField var rect: RectF? = null

    fun op(first: NativePath, second: NativePath, operation: Int) = path.op(first.path, second.path, Path.Op.entries[operation])
}

object PathWrapper {
    @JvmStatic
    fun addRectOutline(path: NativePath, rect: Rect) = path.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW)

    @JvmStatic
    fun addRoundedOutline(path: NativePath, roundRect: RoundRect) = path.path.addPath(androidx.compose.ui.graphics.Path().apply { addRoundRect(roundRect) }.asAndroidPath())

    @JvmStatic
    fun addPathOutline(path: NativePath, outline: ShapePath) = path.path.addPath((outline as NativePath).path)
}

object GraphicsUtils {
    @JvmStatic
    fun createPath() = NativePath()

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object Canvases {
    @JvmStatic
    fun toNative(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}

interface LayerScope {
    fun applyFraction(fraction: Float)
}
