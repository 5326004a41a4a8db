// Stand-in for the enum helpers of the decompiled code (enums): an enum value's ordinal.
package enums

object Ordinals {
    @JvmStatic
    fun of(value: Enum<*>): Int = value.ordinal
}
