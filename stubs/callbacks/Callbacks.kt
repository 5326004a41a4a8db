// Stand-in for the compiled app's numbered callbacks (package callbacks): the number only, and the
// back callback registry's register (plain).
package callbacks

class IndexedCallback(@JvmField val index: Int)

object CallbackRegistry {
    @JvmStatic
    fun register(registry: Any, entry: Any?) {}
}
