// Stand-in for Compose's saveable state under the compiled app's names (package saveable): the
// registry's composition local and a registry's saved values.
package saveable

import runtime.StaticLocal

object SaveableLocals {
    @JvmField val LOCAL = StaticLocal { null }
}

class SavedValues(@JvmField val values: MutableMap<Any?, Any?>)
