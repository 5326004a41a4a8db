// Stand-in for the compiled app's numbered callbacks (package callbacks): the number only.
package callbacks

class IndexedCallback(@JvmField val index: Int)
