// Stand-in for Kotlin helpers as R8 renamed them (package k3): d_2 an offset's rounding (x in the upper
// 32 bits, y in the lower) and a slot's source path, which is empty as no source information is
// recorded here.
package k3

import kotlin.math.roundToInt

object d_2 {
    @JvmStatic
    fun i0(offset: Long): Long {
        val x = Float.fromBits((offset shr 32).toInt()).roundToInt()
        val y = Float.fromBits(offset.toInt()).roundToInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun r0(reader: j0.SlotReader, group: Int, slot: Int?): List<Any?> = emptyList()
}
