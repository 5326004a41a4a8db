/*
 * Checks three ActionLambda kinds. Kind 11 scales a packed size by an animated factor and stores
 * it only on change. Kind 19 formats edit commands as log lines, marking only the target instance.
 * Kind 6 runs an action and closes a dialog unless its condition returns false.
 */
package app.ui

import androidx.compose.ui.text.AnnotatedString
import animation.AnimatedValue
import dialog.DialogScope
import editing.CommitTextOp
import editing.DeleteAllOp
import editing.SetSelectionOp
import editing.TextEditCommand
import geometry.PackedSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import prompt.CloseCondition
import runtime.MutableValue

class ActionLambdaTest {
    /**
     * Packs the width's float bits into the upper 32 bits and the height's into the lower 32,
     * masked so a negative height's sign cannot spill upward.
     */
    private fun size(width: Float, height: Float) =
        PackedSize((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL))

    @Test
    fun scaledSizeIsStoredOnlyWhenItChanges() {
        val stored = size(50f, 20f)
        val scaled = MutableValue(stored)
        val scale = ActionLambda(11, AnimatedValue(MutableValue(0.5f)), scaled)
        // 100 by 40 times 0.5 is 50 by 20, equal to the stored size, so the very same instance
        // stays.
        scale(size(100f, 40f))
        assertSame(stored, scaled.value)
        // A negative height keeps the width in the upper half.
        scale(size(100f, -60f))
        val packed = (scaled.value as PackedSize).packedValue
        assertNotSame(stored, scaled.value)
        assertEquals(50f, Float.fromBits((packed shr 32).toInt()), 0f)
        assertEquals(-30f, Float.fromBits(packed.toInt()), 0f)
    }

    @Test
    fun editCommandLogLineMarksOnlyTheCurrentInstance() {
        val commit = CommitTextOp(AnnotatedString("hello"), 1)
        val log = ActionLambda(19, commit, null)
        // The target instance gets a " > " prefix, any other command three spaces; "hello" gives
        // text.length=5.
        assertEquals(" > CommitTextCommand(text.length=5, newCursorPosition=1)", log(commit))
        assertEquals("   CommitTextCommand(text.length=5, newCursorPosition=1)", log(CommitTextOp(AnnotatedString("hello"), 1)))
        // Identity, not equality: a target equal to every command still marks only itself.
        val equalToAll = object : TextEditCommand {
            override fun equals(other: Any?) = true
            override fun hashCode() = 0
        }
        assertEquals("   DeleteAllCommand()", ActionLambda(19, equalToAll, null)(DeleteAllOp()))
        assertEquals("   SetSelectionCommand(start=1, end=3)", log(SetSelectionOp(1, 3)))
        // An unrecognised command is logged with a fixed "Unknown EditCommand" text.
        assertEquals("   Unknown EditCommand: {anonymous EditCommand}", log(object : TextEditCommand {}))
    }

    @Test
    fun closesUnlessTheConditionSaysFalse() {
        var closed = 0
        var ran = 0
        val scope = object : DialogScope {
            override fun close() { closed++ }
        }
        val action: () -> Any? = { ran++ }
        // The action runs on all three calls. The dialog closes with no condition and with a
        // condition returning true, but not when the condition returns false: ran is 3, closed is
        // 2.
        ActionLambda(6, action, null)(scope)
        ActionLambda(6, action, CloseCondition { false })(scope)
        ActionLambda(6, action, CloseCondition { true })(scope)
        assertEquals(3, ran)
        assertEquals(2, closed)
    }
}
