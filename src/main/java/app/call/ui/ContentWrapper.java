/*
 * Composable body that forwards its captured icon, background, content color and click handler to
 * CallScreens.INSTANCE.CircleButton. The stored flags are passed on with their lowest bit set,
 * through updateChangedFlags.
 */
package app.call.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * Composable body that re-invokes CircleButton with the captured arguments when the composer
 * restarts this group.
 */
public final class ContentWrapper implements Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final long background;
    public final long contentColor;
    public final Function0 onClick;
    /**
     * Flags kept from construction, so every rerun hands the same value on.
     */
    public final int flags;

    public ContentWrapper(androidx.compose.ui.graphics.vector.ImageVector icon, long j, long j2, Function0 function0, int i) {
        this.icon = icon;
        this.background = j;
        this.contentColor = j2;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: flags 6 become 7 before updateChangedFlags. Flags that are already odd are
        // unchanged by the OR.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        androidx.compose.ui.graphics.vector.ImageVector icon = this.icon;
        long j = this.contentColor;
        Function0 function0 = this.onClick;
        // The argument order is icon, background, content color, click handler, composer, flags.
        CallScreens.INSTANCE.CircleButton(icon, this.background, j, function0, composer, changed);
        return Unit.INSTANCE;
    }
}
