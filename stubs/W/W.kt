// Stand-in for Compose runtime classes as R8 renamed them (package W): l_2 the composer's Empty
// sentinel, r_2 the changed-flags update and the node updater (the composer q_2 and the snapshot mutable
// state Y_2 are in Java), G_2 a disposable effect's result, N_2 an invalidation with its location, E0_2
// a remembered value's holder, M0 the slot table's group fields, t0_2 and x_2 plain callbacks.
package W

import androidx.compose.runtime.Composer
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

object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}

object r_2 {
    private const val LOW = 0x12492492
    private const val HIGH = 0x24924924

    /** The runtime's updateChangedFlags: a "static" param slot also reads as "same" on a restart. */
    @JvmStatic
    fun G(flags: Int): Int {
        val low = flags and LOW
        val high = flags and HIGH
        return (flags and (LOW or HIGH).inv()) or (low or (high shr 1)) or ((low shl 1) and high)
    }

    /** Updater.set: hands a node property to the composer; plain. */
    @JvmStatic
    fun D(setter: Any, composer: q_2, value: Any?) {}
}
