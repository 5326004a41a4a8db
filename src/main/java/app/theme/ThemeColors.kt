package app.theme

import app.ui.theme.Primary

/** Theme colours as the compiled UI reads them: packed colour values. */
object ThemeColors {
    /** The top bars' background: the app's primary blue. */
    @JvmField
    val barColor: Long = Primary.value.toLong()
}
