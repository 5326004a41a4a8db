// Stand-in for Compose's text selection under the compiled app's names (package selection): a layout,
// a source, and the snapshot of both; the cursor handle with its semantics key and info, the selection
// adjustment, and the text field's selection manager with its layout holder (plain).
package selection

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.input.TextFieldValue
import text.HandleKind

interface SelectionLayout

interface SelectionSource

class SelectionSnapshot(@JvmField val source: SelectionSource, @JvmField val layout: SelectionLayout)

interface CursorHandle {
    fun position(): Long
}

/**
 * Only Middle here; Compose's SelectionHandleAnchor also has Left and Right.
 */
enum class HandleAnchor { Middle }

data class HandleInfo(val kind: HandleKind, val position: Long, val anchor: HandleAnchor, val visible: Boolean)

object SelectionKeys {
    @JvmField val handleInfo = SemanticsPropertyKey<HandleInfo>("SelectionHandleInfo")
}

object SelectionAdjustments {
    @JvmField val standard = Any()
}

interface TextSelectionManager {
    val fieldState: TextLayoutHolder?

    fun isEditable(): Boolean

    fun value(): TextFieldValue
}

interface TextLayoutHolder {
    fun layoutResult(): Any?
}
