package text

import androidx.compose.runtime.mutableStateOf

/** A text selection handle's kind. */
enum class HandleKind { Cursor }

/** The context a text context menu is built in. */
interface TextContext

/**
 * A text field's scroll position: its offset and the greatest offset its layout allows, each in
 * snapshot state; whoever scrolls it keeps the offset within 0..maximum.
 */
class ScrollPosition(initial: Float = 0f) {
    val offset = FloatValue(initial)
    /**
     * Zero until a layout sets it, so within 0..maximum the offset can only be 0 before the first
     * measure.
     */
    val maximum = FloatValue(0f)

    class FloatValue(initial: Float) {
        // Snapshot state, so reads in composition or layout are tracked and writes reach them.
        private val state = mutableStateOf(initial)

        fun get() = state.value

        fun set(value: Float) {
            state.value = value
        }
    }
}
