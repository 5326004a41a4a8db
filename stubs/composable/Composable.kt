// Stand-in for Compose's composable lambda instances under the compiled app's names (package
// composable): the key, the block and the tracking flag, as data.
package composable

class ComposableBlock(@JvmField val key: Int, @JvmField val block: Any, @JvmField val tracked: Boolean)
