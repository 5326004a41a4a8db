// Stand-in for the compiled app's state holders (package state): a gate's open flag and its entries,
// and a source of one value.
package state

class GateState(@JvmField val owner: Any) {
    @JvmField var open = false
    @JvmField val entries: MutableList<Any?> = ArrayList()
}

interface ValueSource {
    fun getValue(): Any?
}
