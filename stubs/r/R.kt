// Stand-in for Compose animation's registries as R8 renamed them (package r): H_2 with its entries (a),
// j0_2 with its list (g), and their entries, as types; f0_2 is animation's AnimatedItem.
package r

interface H_2 {
    val a: Entries
}

interface Entries {
    fun k(entry: E_2)
}

interface E_2

class j0_2 {
    @JvmField val g: MutableList<f0_2> = ArrayList()
}

typealias f0_2 = animation.AnimatedItem
