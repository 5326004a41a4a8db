// Stand-in for the platform checks of the decompiled code (platform): whether the emoji support
// (androidx EmojiCompat) is configured; and the text context menu's composition local (plain).
package platform

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.emoji2.text.EmojiCompat

object Capabilities {
    @JvmStatic
    fun isSupported(): Boolean = EmojiCompat.isConfigured()
}

object Locals {
    @JvmField val contextMenu = staticCompositionLocalOf<Any?> { null }
}
