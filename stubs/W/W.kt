// Stand-in for Compose runtime classes as R8 renamed them (package W): Y_2 a snapshot mutable state,
// l_2 the composer's Empty sentinel, r_2 the changed-flags update (the composer q_2 is in q_2.java).
package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

interface Y_2<T> : MutableState<T>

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
}
