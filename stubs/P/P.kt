// Stand-in for Compose foundation's text field selection as R8 renamed it (package P): i0_2 the
// selection manager with the layout parts the magnifier reads (plain), k0_2 the when-mapping of the
// handle's ordinals, r0_2 the compiled coroutine body that runs a suspend block.
package P

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface i0_2 {
    val r: androidx.compose.runtime.MutableState<Any?>
    val d: FieldLayoutState?
    val b: OffsetMap

    fun i(): q0.b_2?

    fun m(): a1.w_2?

    fun n(): TextSelection
}

interface TextSelection {
    val b: Long
}

interface OffsetMap {
    fun k(offset: Int): Int
}

interface FieldLayoutState {
    val a: TextDelegate

    fun d(): LayoutProxy?
}

interface TextDelegate {
    val a: LaidText?
}

interface LaidText {
    val b: CharSequence
}

interface LayoutProxy {
    val a: LayoutResult

    fun d(position: Long): Long
}

interface LayoutResult {
    val b: Paragraphs

    fun d(line: Int): Float

    fun e(line: Int): Float
}

interface Paragraphs {
    fun d(offset: Int): Int

    fun f(line: Int): Float

    fun b(line: Int): Float
}

object k0_2 {
    @JvmField val `$SwitchMap$E$P_2` = IntArray(E.P_2.entries.size) { it + 1 }
}

class r0_2(private val block: (Any?) -> Any?, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = (block as suspend () -> Unit)()
}
