/*
 * Coroutine body that launches the captured launcher with the string array as input, but only
 * while the captured boolean state is still false. invoke builds a fresh copy through create and
 * runs invokeSuspend once with Unit. The launch path needs the launcher's state object to be
 * present and its key to have an entry in the registry map. It then records the key in the
 * registry's list for the length of the call to b.
 */
package app.call.ui;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.O_2;

import java.util.ArrayList;

import java.util.LinkedHashMap;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityLauncherTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final g.j_2 launcher;
    public final String[] inputs;
    public final MutableState state;

    public ActivityLauncherTask(g.j_2 activityLauncher, String[] strArr, MutableState mutableState, Continuation continuation) {
        this.launcher = activityLauncher;
        this.inputs = strArr;
        this.state = mutableState;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String[] strArr = this.inputs;
        MutableState mutableState = this.state;
        return new ActivityLauncherTask(this.launcher, strArr, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityLauncherTask activityLauncherTask = (ActivityLauncherTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        activityLauncherTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // When the state already holds true, nothing is launched and Unit is returned straight
        // away.
        if (!((Boolean) this.state.getValue()).booleanValue()) {
            g.j_2 activityLauncher = this.launcher;
            String[] strArr = this.inputs;
            j.c_2 activityLauncherState = activityLauncher.c.a;
            // A null state object means there is nothing to launch with, so this throws before the
            // registry is touched.
            if (activityLauncherState == null) {
                throw new IllegalStateException("Launcher has not been initialized");
            }
            f.h_2 registry = activityLauncherState.c;
            LinkedHashMap linkedHashMap = registry.b;
            String key = activityLauncherState.d;
            Object obj2 = linkedHashMap.get(key);
            O_2 contract = activityLauncherState.e;
            // A key with no entry in the map throws, and the message names the contract and the
            // input array.
            if (obj2 == null) {
                String str = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + strArr + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
                throw new IllegalStateException(str.toString());
            }
            // The map value is read as an int and handed to b together with the contract and the
            // inputs.
            int intValue = ((Number) obj2).intValue();
            ArrayList arrayList = registry.d;
            // The key is added before the call and removed in the catch, so a failed call leaves
            // the list as it was and rethrows; remove takes out the first equal key.
            arrayList.add(key);
            try {
                registry.b(intValue, contract, strArr);
            } catch (Exception e) {
                arrayList.remove(key);
                throw e;
            }
        }
        return Unit.INSTANCE;
    }
}
