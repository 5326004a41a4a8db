// Stand-in for Compose's geometry under the compiled app's names (package geometry): a size packed
// as two floats in one long, and an offset's copy and scaling (x in the upper 32 bits, y in the lower).
package geometry

class PackedSize(val packedValue: Long)

object PackedOffset {
    /** Offset.times: both coordinates multiplied by factor. */
    @JvmStatic
    fun scale(factor: Float, offset: Long): Long = pack(x(offset) * factor, y(offset) * factor)

    /** Offset.copy with its defaults mask: bit 1 keeps x, bit 2 keeps y; the other becomes value. */
    @JvmStatic
    fun copyWith(offset: Long, value: Float, mask: Int): Long =
        pack(if (mask and 1 != 0) x(offset) else value, if (mask and 2 != 0) y(offset) else value)

    private fun x(offset: Long) = Float.fromBits((offset shr 32).toInt())

    private fun y(offset: Long) = Float.fromBits(offset.toInt())

    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
