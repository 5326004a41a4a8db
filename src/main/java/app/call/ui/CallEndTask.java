/*
 * Three-argument coroutine body that clears the view model's loading flag when invoked.
 */
package app.call.ui;

import app.session.ChatViewModel;

import io.livekit.android.room.Room;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class CallEndTask extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ChatViewModel viewModel;

    public CallEndTask(ChatViewModel chatViewModel, Continuation continuation) {
        this.viewModel = chatViewModel;
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException when the arguments are not a CoroutineScope, a Room
        // and a Continuation.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Room room = (Room) obj2;
        Continuation continuation = (Continuation) obj3;
        // A fresh instance is built with the given continuation and run once with Unit. Its
        // invokeSuspend does not suspend, so Unit comes back directly.
        CallEndTask callEndTask = new CallEndTask(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        callEndTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
