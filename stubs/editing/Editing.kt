// Stand-in for Compose's text edit commands under the compiled app's names (package editing). The
// commands that log through toString hand on to Compose's own (androidx.compose.ui.text.input).
package editing

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetSelectionCommand

/**
 * Unlike Compose's EditCommand, no applyTo is declared here, so none of these commands edits text.
 * Only the ops built on ComposeCommand print as Compose's commands do.
 */
interface TextEditCommand

abstract class ComposeCommand(private val command: EditCommand) : TextEditCommand {
    override fun toString() = command.toString()
}

class CommitTextOp(@JvmField val text: AnnotatedString, @JvmField val newCursorPosition: Int) : TextEditCommand

class SetComposingTextOp(@JvmField val text: AnnotatedString, @JvmField val newCursorPosition: Int) : TextEditCommand

class SetComposingRegionOp(start: Int, end: Int) : ComposeCommand(SetComposingRegionCommand(start, end))

class DeleteSurroundingTextOp(before: Int, after: Int) : ComposeCommand(DeleteSurroundingTextCommand(before, after))

class DeleteSurroundingCodePointsOp(before: Int, after: Int) :
    ComposeCommand(DeleteSurroundingTextInCodePointsCommand(before, after))

class SetSelectionOp(start: Int, end: Int) : ComposeCommand(SetSelectionCommand(start, end))

class FinishComposingTextOp : TextEditCommand

class DeleteAllOp : TextEditCommand
