// Stand-in for Material 3 as R8 renamed it (package T): N0 the icon button and the divider, f_2 the
// top app bar, w1_2 its defaults, v1_2 its colours, o1_2 a theme. Plain members: they draw nothing.
package T

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.Modifier
import W.q_2

object N0 {
    @JvmStatic
    fun c(modifier: Modifier?, thickness: Float, color: Long, composer: q_2, changed: Int) {}

    @JvmStatic
    fun d(changed: Int, modifier: Modifier?, composer: q_2, content: Function2<*, *, *>, colors: Any?, onClick: Function0<*>, interactionSource: Any?, enabled: Boolean) {}
}

interface o1_2

class v1_2(containerColor: Long, titleContentColor: Long)

@OptIn(ExperimentalMaterial3Api::class)
object w1_2 {
    @JvmField
    val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    @JvmStatic
    fun a(containerColor: Long, titleContentColor: Long, composer: q_2, changed: Int) = v1_2(containerColor, titleContentColor)
}

object f_2 {
    /**
     * Draws nothing; Material 3's top app bar shows title, icon and actions.
     */
    @JvmStatic
    fun b(title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?, expandedHeight: Float, windowInsets: Any?, colors: v1_2, composer: q_2, changed: Int, default: Int) {}
}
