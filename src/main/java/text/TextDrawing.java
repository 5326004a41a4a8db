/*
 * Static helpers for painting text: one reads a paragraph mode from style options, one paints a
 * list of paragraphs from top to bottom on a surface, and one maps a float alpha to a paint's
 * 0–255 alpha. DEFAULT_VALUE is a BooleanProvider fixed at false.
 */
package text;

import paragraph.Mode;
import paragraph.ParagraphEntry;
import paragraph.ParagraphList;
import paragraph.ParagraphOptions;
import paragraph.StyleOptions;
import paragraph.StyleSpec;

import android.text.TextPaint;

import decoration.Decoration;

import drawing.PaintMode;

import java.util.ArrayList;

import graphics.DrawSurface;
import graphics.Effect;
import graphics.Fill;

public abstract class TextDrawing {
    public static final BooleanProvider DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = new BooleanProvider(false);
    }

    public static final boolean isNotJustified(StyleSpec style) {
        StyleOptions options = style.options;
        ParagraphOptions paragraphOptions;
        int i = 0;
        Mode paintingStyle;
        // Missing options or paragraph options count as no mode and give true; only a Mode whose
        // value is 1 gives false.
        if (options == null || (paragraphOptions = options.paragraphOptions) == null) {
            paintingStyle = null;
        } else {
            paintingStyle = new Mode(paragraphOptions.mode);
        }
        if (paintingStyle != null) {
            if (paintingStyle.value == 1) {
                i = 1;
            }
        }
        if (i == 0) {
            return true;
        }
        return false;
    }

    public static final void drawLines(ParagraphList paragraphs, DrawSurface surface, Fill fill, float alpha, Effect effect, Decoration decoration, PaintMode paintMode) {
        ArrayList entries = paragraphs.paragraphs;
        int i = 0;
        int size = entries.size();
        // The surface is not translated back afterwards, so after heights 10 and 15 it stays moved
        // down by 25.
        while (i < size) {
            ParagraphEntry entry = (ParagraphEntry) entries.get(i);
            entry.paragraph.paint(surface, fill, alpha, effect, decoration, paintMode);
            // Move down by this paragraph's height before drawing the next one.
            surface.translate(0.0f, entry.paragraph.getHeight());
            i++;
        }
    }

    public static final void setPaintAlpha(TextPaint textPaint, float alpha) {
        // NaN leaves the paint's alpha unchanged; other values are clamped to 0..1 and rounded, so
        // 0.5 gives Math.round(127.5) = 128 and 1.7 gives 255.
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0f) {
                alpha = 0.0f;
            }
            if (alpha > 1.0f) {
                alpha = 1.0f;
            }
            textPaint.setAlpha(Math.round(alpha * 255));
        }
    }
}
