// Stand-in for Compose UI's layout as R8 renamed it (package I0), handing on to Compose: u_2 layout
// coordinates, c0_2 the pinnable container's composition local, x_2 the layout id modifier.
package I0

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.layoutId

typealias u_2 = LayoutCoordinates

object c0_2 {
    @JvmField val a = LocalPinnableContainer
}

object x_2 {
    @JvmStatic
    fun k(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}
