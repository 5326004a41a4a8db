// Stand-in for Compose's drawing types as the decompiled code names them (drawing): a draw style,
// a shader brush, a paint mode, a draw scope (its packed size, its draw context's canvas, drawRect with
// its defaults mask) as types and plain members.
package drawing

import androidx.compose.ui.graphics.Canvas

interface ShaderBrush

class PaintMode

interface DrawingScope {
    fun drawContext(): DrawContext

    fun size(): Long

    companion object {
        /**
         * Draws nothing here, unlike Compose's DrawScope.drawRect.
         */
        @JvmStatic
        fun drawRect(scope: DrawingScope, color: Long, topLeft: Long, mask: Int) {}
    }
}

interface DrawContext {
    fun canvas(): Canvas
}
