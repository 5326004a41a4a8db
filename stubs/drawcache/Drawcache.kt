// Stand-in for Compose's cache draw scope under the compiled app's names (package drawcache): the
// draw parameters (size, layout direction) and the draw-behind registration. Plain.
package drawcache

import androidx.compose.ui.unit.LayoutDirection
import drawmodifier.DrawBlock

interface DrawCacheScope {
    val drawParams: DrawParams

    fun drawBehind(block: DrawBlock): Any
}

interface DrawParams {
    val layoutDirection: LayoutDirection

    fun size(): Long
}
