/*
 * Click callback that flips the captured boolean state and then launches a coroutine in the
 * captured scope that works on the Room with that state. Kind 0 uses SetMicrophoneEnabled and any
 * other kind uses SetCameraEnabled.
 */
package app.call.ui;

import androidx.compose.runtime.MutableState;

import io.livekit.android.room.Room;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;

public final class ToggleLauncher implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Room room;

    public ToggleLauncher(CoroutineScope coroutineScope, MutableState mutableState, Room room, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.room = room;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.state;
                // The flip happens before launch, so the state already holds the new value (false
                // turns to true) when the coroutine is created.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                SetMicrophoneEnabled launch = new SetMicrophoneEnabled(this.room, mutableState);
                // DEFAULT starts the coroutine right away in the scope's context. The lambda drops
                // the scope and passes only the continuation to invoke.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> launch.invoke(continuation));
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                SetCameraEnabled launch2 = new SetCameraEnabled(this.room, mutableState2);
                // Same order as kind 0: flip the state first, then launch SetCameraEnabled with
                // the flipped state.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> launch2.invoke(continuation));
                return Unit.INSTANCE;
        }
    }
}
