// Stand-in for Compose UI's modifier chaining as R8 renamed it (package o0): g_2.e appends an element.
package o0

import androidx.compose.ui.Modifier

object g_2 {
    @JvmStatic
    fun e(modifier: Modifier, element: Modifier): Modifier = modifier.then(element)
}
