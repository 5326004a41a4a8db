// Stand-in for the platform checks of the decompiled code (platform): whether the emoji support
// (androidx EmojiCompat) is configured.
package platform

import androidx.emoji2.text.EmojiCompat

object Capabilities {
    @JvmStatic
    fun isSupported(): Boolean = EmojiCompat.isConfigured()
}
