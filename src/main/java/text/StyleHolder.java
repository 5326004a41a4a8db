/*
 * Pairs a style ValueHolder with a TextConfig; both references are fixed at construction.
 */
package text;

import ui.dispatch.TextConfig;

import state.ValueHolder;

public final class StyleHolder {
    public final TextConfig paint;
    public final ValueHolder style;

    public StyleHolder(ValueHolder style, TextConfig paint) {
        this.style = style;
        this.paint = paint;
    }
}
