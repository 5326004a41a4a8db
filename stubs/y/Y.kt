// Stand-in for Compose UI's view hosting and Box as R8 renamed them (package y): l0_2 a view's
// reference count (t) and attach listener (u), m_2 the box measure policy (plain data), U_2 an action.
package y

import android.view.View

class l0_2(@JvmField var t: Int, @JvmField val u: View.OnAttachStateChangeListener)

class BoxPolicy(@JvmField val alignment: Any, @JvmField val propagateMinConstraints: Boolean)

/**
 * Keeps its arguments only; Compose's box policy measures and places the children.
 */
object m_2 {
    @JvmStatic
    fun d(alignment: Any, propagateMinConstraints: Boolean) = BoxPolicy(alignment, propagateMinConstraints)
}

interface U_2
