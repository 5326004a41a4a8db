package ui.dispatch

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat

/**
 * A text setting made with its kind and a flag. Its extension, made only where EmojiCompat is
 * configured, is the emoji font's state: true once the font has loaded.
 */
class TextConfig(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var extension: State<Boolean>? = null

    fun createExtension(): State<Boolean> {
        val loaded = mutableStateOf(false)
        // EmojiCompat.get() throws if EmojiCompat was never initialized, hence the extension only
        // where it is configured.
        val compat = EmojiCompat.get()
        if (compat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            loaded.value = true
        } else {
            // Only onInitialized is overridden, so a failed load leaves the state false.
            compat.registerInitCallback(object : EmojiCompat.InitCallback() {
                override fun onInitialized() {
                    loaded.value = true
                }
            })
        }
        return loaded
    }
}
