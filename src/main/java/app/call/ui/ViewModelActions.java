/*
 * Callback that performs one view model action chosen by kind. Kind 0 sets loading to true, and
 * kinds 1 and 2 reset the error message and contacts. Kind 3 launches LogoutTask, kind 4 launches
 * DeclineCallTask and any higher kind launches AcceptCallTask. The last three run in the view
 * model's scope, and kinds 4 and up act only when an incoming call is pending.
 */
package app.call.ui;

import androidx.lifecycle.ViewModelKt;

import app.api.Incoming;

import app.session.ChatViewModel;

import app.session.AcceptCallTask;

import app.session.DeclineCallTask;

import app.session.LogoutTask;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

public final class ViewModelActions implements Function0 {
    public final int kind;
    public final ChatViewModel viewModel;

    public ViewModelActions(ChatViewModel chatViewModel, int i) {
        this.kind = i;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.setLoading(true);
                return Unit.INSTANCE;
            case 1:
                ChatViewModel chatViewModel = this.viewModel;
                chatViewModel.getErrorMessage().setValue(null);
                // Contacts is replaced with a new empty list, not cleared in place.
                chatViewModel.getContacts().setValue(kotlin.collections.CollectionsKt.emptyList());
                return Unit.INSTANCE;
            case 2:
                ChatViewModel chatViewModel2 = this.viewModel;
                chatViewModel2.getErrorMessage().setValue(null);
                chatViewModel2.getContacts().setValue(kotlin.collections.CollectionsKt.emptyList());
                return Unit.INSTANCE;
            case 3:
                ChatViewModel chatViewModel3 = this.viewModel;
                // getClass throws NullPointerException for a null view model before anything is
                // launched.
                chatViewModel3.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutTask(chatViewModel3, null));
                return Unit.INSTANCE;
            case 4:
                ChatViewModel chatViewModel4 = this.viewModel;
                Incoming incoming = (Incoming) chatViewModel4.getIncomingCall().getValue();
                // With no pending incoming call, kind 4 returns without launching anything.
                if (incoming != null) {
                    // The value is cleared before launch, so a second invocation before the task
                    // finishes finds null and launches nothing.
                    chatViewModel4.getIncomingCall().setValue(null);
                    // DeclineCallTask is given only the incoming value, not the view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeclineCallTask(incoming, null));
                }
                return Unit.INSTANCE;
            default:
                ChatViewModel chatViewModel5 = this.viewModel;
                Incoming incoming2 = (Incoming) chatViewModel5.getIncomingCall().getValue();
                if (incoming2 != null) {
                    chatViewModel5.getIncomingCall().setValue(null);
                    // Kind 5 and any higher kind land here, passing the cleared incoming value on
                    // to AcceptCallTask.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcceptCallTask(chatViewModel5, incoming2, null));
                }
                return Unit.INSTANCE;
        }
    }
}
