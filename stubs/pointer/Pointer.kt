// Stand-in for Compose's pointer input under the compiled app's names (package pointer): a pointer
// change (its packed position, its consumption) and a text field's selection gesture handler. Plain.
package pointer

import androidx.compose.ui.text.input.TextFieldValue

interface PointerChange {
    val position: Long

    fun consume()
}

interface SelectionGestureHandler {
    val manager: Any?

    fun updateSelection(value: TextFieldValue, position: Long, isStartOfSelection: Boolean, adjustment: Any)
}
