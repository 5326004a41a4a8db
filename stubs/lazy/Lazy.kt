// Stand-in for Kotlin's lazy() under the compiled app's name (package lazy): the value is not built.
package lazy

import common.LazyValue

object Lazies {
    @JvmStatic
    fun lazyOf(initializer: Any) = LazyValue(initializer)
}
