// Stand-in for Compose's Color as R8 renamed it (package r0): packed colour values, from Compose; and
// y_2.n, a graphics layer modifier with its compiled block (plain data).
package r0

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object s_2 {
    @JvmField
    val c: Long = Color.White.value.toLong()
}

object y_2 {
    /** Color(0xAARRGGBB) packed. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /**
     * The block is only kept, never run; Compose's graphicsLayer applies it when drawing.
     */
    @JvmStatic
    fun n(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier.then(LayerModifier(block))
}

class LayerModifier(@JvmField val block: (Any?) -> Any?) : Modifier.Element
