// Stand-in for the string-building helpers of the decompiled code (strings): the end of a
// data class's toString.
package strings

object ToStrings {
    /** Appends value and end to builder and gives the text. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
