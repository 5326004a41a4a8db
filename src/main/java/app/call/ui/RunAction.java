/*
 * Callback that invokes the captured function and returns Unit. All three kind branches do the
 * same thing, so the kind has no effect, and any exception from the function reaches the caller.
 */
package app.call.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RunAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public RunAction(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
