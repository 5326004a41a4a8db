// Stand-in for the main dispatchers of the decompiled code (coroutines).
package coroutines

import scheduling.Dispatchers

object MainDispatchers {
    @JvmField
    val dispatchers = Dispatchers()
}
