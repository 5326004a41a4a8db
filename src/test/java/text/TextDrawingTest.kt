/*
 * Tests two static helpers of TextDrawing on a Robolectric paint. setPaintAlpha turns a fraction
 * into the paint's 0–255 alpha, clamps values outside 0–1 and leaves the alpha unchanged for NaN.
 * isNotJustified is false for paragraph mode 1 and true for mode 0, for null paragraph options and
 * for a null style.
 */
package text

import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paragraph.ParagraphOptions
import paragraph.StyleOptions
import paragraph.StyleSpec

@RunWith(RobolectricTestRunner::class)
class TextDrawingTest {
    @Test
    fun paintAlphaIsClampedAndScaledAndNaNLeavesIt() {
        val paint = TextPaint()
        TextDrawing.setPaintAlpha(paint, 0.5f)
        // 0.5 × 255 = 127.5, which comes out as 128.
        assertEquals(128, paint.alpha)
        TextDrawing.setPaintAlpha(paint, Float.NaN)
        assertEquals(128, paint.alpha)
        TextDrawing.setPaintAlpha(paint, 1.5f)
        assertEquals(255, paint.alpha)
        TextDrawing.setPaintAlpha(paint, -0.2f)
        assertEquals(0, paint.alpha)
    }

    @Test
    fun onlyParagraphModeOneIsJustified() {
        assertFalse(TextDrawing.isNotJustified(StyleSpec(StyleOptions(ParagraphOptions(1)))))
        assertTrue(TextDrawing.isNotJustified(StyleSpec(StyleOptions(ParagraphOptions(0)))))
        assertTrue(TextDrawing.isNotJustified(StyleSpec(StyleOptions(null))))
        assertTrue(TextDrawing.isNotJustified(StyleSpec(null)))
    }
}
