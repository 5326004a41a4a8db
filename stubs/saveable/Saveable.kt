// Stand-in for Compose's saveable state under the compiled app's names (package saveable): the
// registry's composition local, a registry's saved values, the state holder (Compose's own), the
// registry as the compiled code asks it whether a value can be saved, and a holder of a parent registry.
package saveable

import androidx.compose.runtime.saveable.SaveableStateHolder
import runtime.StaticLocal

object SaveableLocals {
    @JvmField val LOCAL = StaticLocal { null }
}

class SavedValues(@JvmField val values: MutableMap<Any?, Any?>)

typealias StateHolder = SaveableStateHolder

fun interface StateRegistry {
    fun canBeSaved(value: Any?): Boolean
}

interface SaveableHolder {
    val registry: StateRegistry?
}
