/*
 * Each call checks that the incoming flags are an Integer and otherwise ignores them. It passes
 * updateChangedFlags(391) with the four captured values, so every rerun calls ActionRow the same
 * way.
 */
package app.call.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * Composable body that calls ActionRow with the captured text, icon, color and click handler.
 */
public final class SectionText implements Function2 {
    public final String text;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final long color;
    public final Function0 onClick;

    /**
     * The final int parameter is not kept.
     */
    public SectionText(String str, androidx.compose.ui.graphics.vector.ImageVector icon, long j, Function0 function0, int i) {
        this.text = str;
        this.icon = icon;
        this.color = j;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // 391 is a fixed value, and the int given to the constructor plays no part in it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(391);
        CallScreenKt.ActionRow(this.text, this.icon, this.color, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
