// Stand-in for Compose UI's semantics as R8 renamed them (package S0): the property and action keys
// (Compose's own), the scroll axis range and collection info (Compose's own), an accessibility action
// (plain data), the property receiver, and u_2.d, which marks a traversal group.
package S0

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties

typealias i_2 = ScrollAxisRange

typealias c_2 = CollectionInfo

/**
 * Equal only by identity here; Compose's AccessibilityAction compares label and action.
 */
class a_2(@JvmField val label: String?, @JvmField val action: Any?)

interface w_2 {
    fun a(key: Any, value: Any?)
}

object s_2 {
    @JvmField val L: Any = SemanticsProperties.IndexForKey
    @JvmField val v: Any = SemanticsProperties.VerticalScrollAxisRange
    @JvmField val u: Any = SemanticsProperties.HorizontalScrollAxisRange
    @JvmField val f: Any = SemanticsProperties.CollectionInfo
}

object k {
    @JvmField val f: Any = SemanticsActions.ScrollToIndex
    @JvmField val C: Any = SemanticsActions.GetScrollViewportLength
}

object u_2 {
    @JvmStatic
    fun d(properties: w_2) = properties.a(SemanticsProperties.IsTraversalGroup, true)
}
