package text

import androidx.compose.runtime.mutableStateOf
import keys.KeyFactory

/** A compiled composable block of the chat screen with the value it shows (kind 7: a contact). */
class ContentBlock(@JvmField val kind: Int, @JvmField val value: Any?)

/** A text field's highlight and selection flags, as states. */
class FieldState {
    /**
     * Both start false; as separate states, a reader of one is not recomposed when only the other
     * is written.
     */
    @JvmField val highlighted = mutableStateOf(false)
    @JvmField val selected = mutableStateOf(false)
}

/** A lazy list's item keys: the key factory and the list whose items it keys. */
class KeyBlock(@JvmField val kind: Int, @JvmField val factory: KeyFactory, @JvmField val items: List<*>)
