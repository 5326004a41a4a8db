/*
 * Composable body that picks one of three renderings by kind. Kind 0 passes navigationIconContent
 * and a remembered ViewModelActions to N0.d. Kind 1 passes titleContent, a group built from
 * ContentLambda and colors built from ThemeColors.barColor to T.f_2.b. Every other kind renders
 * LoginScreen for the view model. Kinds 0 and 1 draw only when O returns true for the flags
 * derived from the second argument; otherwise they call R.
 */
package app.call.ui;

import T.N0;

import T.v1_2;

import T.w1_2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.session.ChatViewModel;

import app.theme.ThemeColors;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * Composable content chosen by kind; the two-argument constructor ignores its int and always
 * selects the login screen.
 */
public final class CallScreenContent implements Function2 {
    public final int kind;
    public final ChatViewModel viewModel;

    /**
     * The byte parameter only tells this overload apart and keeps the int as the kind.
     * ChatScreenContent's call with (view model, 0, 0) therefore gets kind 0.
     */
    public CallScreenContent(ChatViewModel chatViewModel, int i, byte b) {
        this.kind = i;
        this.viewModel = chatViewModel;
    }

    public CallScreenContent(ChatViewModel chatViewModel, int i) {
        this.kind = 2;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        ChatViewModel chatViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Example: intValue 6 gives 6 & 3 == 2, so z is false and i is 0. intValue 7 keeps
                // z true and gives i 1. Both values go to O, whose result picks between drawing
                // and R.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                W.q_2 composerImpl = (W.q_2) composer;
                if (composerImpl.O(i, z)) {
                    boolean changedInstance = composerImpl.h(chatViewModel);
                    Object rememberedValue = composerImpl.L();
                    // A new ViewModelActions is built and stored with h0 when h returns true for
                    // the view model or the slot read by L holds the empty marker. Otherwise the
                    // stored one is reused.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Kind 2 clears the error message and empties the contact list when it is
                        // invoked.
                        rememberedValue = new ViewModelActions(chatViewModel, 2);
                        composerImpl.h0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    N0.d(1572864, null, composerImpl, CallScreenKt.navigationIconContent, null, function0, null, false);
                } else {
                    composerImpl.R();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) == 2) {
                    z = false;
                }
                int i2 = intValue2 & 1;
                W.q_2 composerImpl2 = (W.q_2) composer2;
                if (composerImpl2.O(i2, z)) {
                    float f = w1_2.a;
                    // The bar colors come from barColor, r0.s_2.c and the fixed value 54.
                    v1_2 colors = w1_2.a(ThemeColors.barColor, r0.s_2.c, composerImpl2, 54);
                    T.f_2.b(CallScreenKt.titleContent, null, null, e0.f_2.d(-1802044487, new ContentLambda(chatViewModel, 0), composerImpl2), 0.0f, null, colors, composerImpl2, 3078, 182);
                } else {
                    composerImpl2.R();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The value passed to updateChangedFlags is fixed at 1, so this call never carries
                // the caller's change flags.
                CallScreenKt.LoginScreen(chatViewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
