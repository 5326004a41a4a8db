// Stand-in for kotlinx.coroutines' builders as R8 renamed them (package L2): z_2.v is launch with its
// default arguments, handing on to kotlinx.coroutines; w_2 the coroutine scope, q_2 the exception of an
// unmatched when.
package L2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias w_2 = CoroutineScope

typealias q_2 = NoWhenBranchMatchedException

object z_2 {
    /** launch(context, block); bit 1 of the mask stands for the default context. */
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, block = block)
}
