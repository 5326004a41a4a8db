/*
 * Builds the contacts bar's log-out button inside a composition. invoke reads the composer and an
 * int of flags from its second and third arguments and never uses the first. It builds the
 * button's click action only when the view model instance changes or nothing has been stored yet,
 * and otherwise reuses the stored one.
 */
package app.call.ui;

import androidx.compose.runtime.Composer;

import app.session.ChatViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

/**
 * Composable actions of the contacts bar: the log-out button. The int is ignored.
 */
public final class ContentLambda implements Function3 {
    public final ChatViewModel viewModel;

    public ContentLambda(ChatViewModel chatViewModel, int i) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // z is false only when bit 4 is set and bit 0 is clear: flags 16 give false, while 17 and
        // 0 give true; O gets bit 0 together with z.
        boolean z = (intValue & 17) != 16;
        W.q_2 composerImpl = (W.q_2) composer;
        if (composerImpl.O(intValue & 1, z)) {
            ChatViewModel chatViewModel = this.viewModel;
            boolean changedInstance = composerImpl.h(chatViewModel);
            Object rememberedValue = composerImpl.L();
            // A new ViewModelActions is made and handed to h0 when h reports a changed view model
            // or L returns Composer's empty marker; otherwise L's value is passed on as the click
            // action.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // Kind 3 launches the logout job.
                rememberedValue = new ViewModelActions(chatViewModel, 3);
                composerImpl.h0(rememberedValue);
            }
            T.N0.d(1572864, null, composerImpl, CallScreenKt.logoutIconContent, null, (Function0) rememberedValue, null, false);
        } else {
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
