/*
 * Coroutine body that reacts to a count. A positive count marks the shared boolean state true.
 * Zero or a negative count clears the view model's loading flag, but only once that state has
 * already become true. invoke creates a fresh copy and runs it once with Unit.
 */
package app.call.ui;

import androidx.compose.runtime.MutableState;

import app.session.ChatViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class AudioStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The count that picks the branch; its sign is all that matters, not its size.
     */
    public final int kind;
    public final ChatViewModel viewModel;
    public final MutableState state;

    public AudioStateUpdater(int i, ChatViewModel chatViewModel, MutableState mutableState, Continuation continuation) {
        this.kind = i;
        this.viewModel = chatViewModel;
        this.state = mutableState;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChatViewModel chatViewModel = this.viewModel;
        MutableState mutableState = this.state;
        return new AudioStateUpdater(this.kind, chatViewModel, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AudioStateUpdater audioStateUpdater = (AudioStateUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        audioStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = this.kind;
        MutableState mutableState = this.state;
        // Example: kind 3 sets the state to true. A later run with kind 0 then calls
        // setLoading(false). Kind 0 while the state is still false does nothing.
        if (i > 0) {
            mutableState.setValue(Boolean.TRUE);
        } else if (((Boolean) mutableState.getValue()).booleanValue()) {
            this.viewModel.setLoading(false);
        }
        return Unit.INSTANCE;
    }
}
