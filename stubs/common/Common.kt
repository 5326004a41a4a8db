// Stand-in for Kotlin's lazy value under the compiled app's name (package common).
package common

class LazyValue(@JvmField val initializer: Any)
