/*
 * Clickable span holding a Link; a click only dereferences the target, which throws
 * NullPointerException when it is null.
 */
package text;

import paragraph.Link;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final Link target;

    public LinkSpan(Link target) {
        this.target = target;
    }

    @Override
    public final void onClick(View widget) {
        this.target.getClass();
    }
}
