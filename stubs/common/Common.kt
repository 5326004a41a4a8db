// Stand-in for Kotlin's Unit and lazy value under the compiled app's names (package common).
package common

object UnitValue

class LazyValue(@JvmField val initializer: Any)
