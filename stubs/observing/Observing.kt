// Stand-in for the compiled app's observer dispatch (package observing): the dispatcher's register and
// refresh are plain members; a toggle callback keeps its enabled flag and binding.
package observing

import bindings.Binding

open class Dispatcher {
    open fun register(binding: Binding, observer: StateObserver, flags: Int) {}

    open fun refresh() {}
}

abstract class StateObserver {
    abstract fun onVisibilityChanged(visible: Boolean)
}

open class ToggleCallback {
    @JvmField var enabled = false
    @JvmField var binding: Binding? = null
}
