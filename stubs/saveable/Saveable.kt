// Stand-in for Compose's saveable state under the compiled app's names (package saveable): the
// registry's composition local, a registry's saved values, and the state holder and registry
// (Compose's own).
package saveable

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import runtime.StaticLocal

object SaveableLocals {
    @JvmField val LOCAL = StaticLocal { null }
}

class SavedValues(@JvmField val values: MutableMap<Any?, Any?>)

typealias StateHolder = SaveableStateHolder

typealias StateRegistry = SaveableStateRegistry
