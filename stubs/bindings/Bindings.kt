// Stand-in for the compiled app's observer bindings (package bindings): a binding's callback,
// dispatcher, pending and observer sets as plain fields; nothing here observes.
package bindings

class Binding {
    @JvmField var callback: Any? = null
    @JvmField var dispatcher: Any? = null
    @JvmField var pending: Any? = null
    @JvmField var observers: Any? = null
}

interface BindingSource
