package app.ui

object StringBuilders {
    /**
     * The builder of prefix, value and suffix, for the caller to finish: of(3, "Index:", ", Size:")
     * holds "Index:3, Size:".
     */
    @JvmStatic
    fun of(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}
