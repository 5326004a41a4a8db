// Stand-in for Compose runtime classes as R8 renamed them (package W): r_2 the node updater (the
// composer q_2 is in Java), G_2 a disposable effect's result, N_2 an invalidation with its location,
// E0_2 a remembered value's holder, M0 the slot table's group fields, t0_2 and x_2 plain callbacks.
package W

import androidx.compose.runtime.DisposableEffectResult

interface G_2 : DisposableEffectResult

class N_2(@JvmField val b: Int)

class E0_2(@JvmField val a: Any?)

fun interface t0_2 {
    fun invoke()
}

fun interface x_2 {
    fun A(value: Any?)
}

object M0 {
    /** A group's first slot index: the last of the group's five ints. */
    @JvmStatic
    fun c(groups: IntArray, index: Int): Int = groups[index * 5 + 4]
}

object r_2 {
    /** Updater.set: hands a node property to the composer; plain. */
    @JvmStatic
    fun D(setter: Any, composer: q_2, value: Any?) {}
}
