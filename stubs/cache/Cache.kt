// Stand-in for Compose's cache draw scope under the compiled app's names (package cache): its density,
// its draw parameters (size, layout direction) and the draw-with-content registration. Plain.
package cache

import androidx.compose.ui.unit.LayoutDirection

interface CacheScope {
    val params: CacheParams

    fun density(): Float

    fun onDrawWithContent(block: (Any?) -> Any?): Any
}

interface CacheParams {
    fun size(): Long

    fun getLayoutDirection(): LayoutDirection
}
