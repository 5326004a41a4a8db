// Stand-in for Compose's state types as the decompiled code names them (state): a value source,
// a value holder, and a gate's open flag with its entries.
package state

interface ValueSource {
    val value: Any?
}

interface ValueHolder

class GateState(@JvmField val owner: Any) {
    @JvmField var open = false
    @JvmField val entries: MutableList<Any?> = ArrayList()
}
