// Stand-in for Compose's drag and scroll gestures under the compiled app's names (package gestures):
// the scroll axis (Compose's Orientation), a drag's packed offset and reverse flag, a drag event, the
// scroll configuration and the scroll target (plain).
package gestures

import androidx.compose.foundation.gestures.Orientation

typealias ScrollAxis = Orientation

class DragDelta(@JvmField val offset: Long, @JvmField val reverse: Boolean)

class DragEvent

class ScrollConfig(@JvmField val orientation: ScrollAxis)

interface ScrollTarget {
    fun scrollBy(source: Int, offset: Long)
}
