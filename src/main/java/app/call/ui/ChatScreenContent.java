/*
 * Both kinds read the same captured view model and contact. Kind 0 builds the bar from three
 * groups around E.t_2, CallScreenContent kind 0 and w0_2, using colors from ThemeColors.barColor.
 * Kind 1 hands everything straight to ChatScreen.
 */
package app.call.ui;

import E.w0_2;

import T.v1_2;

import T.w1_2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.api.Contact;

import app.session.ChatViewModel;

import app.theme.ThemeColors;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Composable content: kind 0 draws the chat's top bar for the contact, and kind 1 shows the chat screen.
 */
public final class ChatScreenContent implements Function2 {
    public final int kind;
    public final Contact contact;
    public final ChatViewModel viewModel;

    /**
     * The two-argument constructor fixes kind 0. The three-argument one fixes kind 1 and does not
     * store its int.
     */
    public ChatScreenContent(Contact contact, ChatViewModel chatViewModel) {
        this.kind = 0;
        this.contact = contact;
        this.viewModel = chatViewModel;
    }

    public ChatScreenContent(ChatViewModel chatViewModel, Contact contact, int i) {
        this.kind = 1;
        this.viewModel = chatViewModel;
        this.contact = contact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ChatViewModel chatViewModel = this.viewModel;
        Contact contact = this.contact;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Example: intValue 2 makes z false and i 0; intValue 3 keeps z true and gives i
                // 1. O decides between drawing and R.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                W.q_2 composerImpl = (W.q_2) composer;
                if (composerImpl.O(i, z)) {
                    float f = w1_2.a;
                    v1_2 colors = w1_2.a(ThemeColors.barColor, 0L, composerImpl, 62);
                    // CallScreenContent is built with (view model, 0, 0), which uses its byte
                    // overload so the kind stays 0. It therefore renders the navigation control
                    // tied to ViewModelActions kind 2.
                    T.f_2.b(e0.f_2.d(-465150795, new E.t_2(17, contact), composerImpl), null, e0.f_2.d(-79288393, new CallScreenContent(chatViewModel, 0, (byte) 0), composerImpl), e0.f_2.d(1220109536, new w0_2(3, chatViewModel, contact), composerImpl), 0.0f, null, colors, composerImpl, 3462, 178);
                } else {
                    composerImpl.R();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags always gets 1 here, whatever the incoming flags are.
                CallScreenKt.ChatScreen(chatViewModel, contact, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
