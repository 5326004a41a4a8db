/*
 * Each call takes only the composer from its arguments, checks that the second argument is an
 * Integer, and passes the captured view model and call to showCallScreen.
 */
package app.call.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.api.CallJoin;

import app.session.ChatViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Composable body that calls showCallScreen for the captured call; both kinds do the same thing.
 */
public final class SectionContent implements Function2 {
    public final int kind;
    public final ChatViewModel viewModel;
    public final CallJoin call;

    /**
     * The third int parameter is not stored; only the fourth becomes the kind.
     */
    public SectionContent(ChatViewModel chatViewModel, CallJoin callJoin, int i, int i2) {
        this.kind = i2;
        this.viewModel = chatViewModel;
        this.call = callJoin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The value passed to updateChangedFlags is always 1, whatever the caller's flags were.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CallJoin callJoin = this.call;
                CallScreens.INSTANCE.showCallScreen(this.viewModel, callJoin, composer, changed);
                return Unit.INSTANCE;
            default:
                // Same as kind 0: the flags are fixed at 1 and the same view model and call are
                // used.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CallJoin callJoin2 = this.call;
                CallScreens.INSTANCE.showCallScreen(this.viewModel, callJoin2, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
