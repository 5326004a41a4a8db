// Stand-in for the compiled app's composable holder (package composables): render is a back handler,
// handing on to activity-compose's BackHandler.
package composables

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

object AppPrefs {
    @JvmStatic
    @Composable
    fun render(enabled: Boolean = true, content: () -> Unit) = BackHandler(enabled, content)
}
