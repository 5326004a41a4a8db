// Stand-in for Compose's Color as R8 renamed it (package r0): packed colour values, from Compose.
package r0

import androidx.compose.ui.graphics.Color

object s_2 {
    @JvmField
    val c: Long = Color.White.value.toLong()
}

object y_2 {
    /** Color(0xAARRGGBB) packed. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
