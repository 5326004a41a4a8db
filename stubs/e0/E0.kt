// Stand-in for Compose runtime's composable lambdas as R8 renamed them (package e0): f_2.d remembers a
// composable lambda, handing on to the runtime; e_2 a composable lambda; a_2 an atomic counter.
package e0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import W.q_2
import java.util.concurrent.atomic.AtomicInteger

typealias e_2 = ComposableLambda

class a_2(initial: Int) {
    private val count = AtomicInteger(initial)

    fun get(): Int = count.get()
}

object f_2 {
    @JvmStatic
    fun d(key: Int, block: Any, composer: q_2): ComposableLambda = composableLambda(composer, key, true, block)
}
