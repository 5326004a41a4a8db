/*
 * A mutable slot for one ResultHandler callback, null until some code assigns it.
 */
package app.compose;

import handlers.ResultHandler;

public final class ExecutorHolder {
   public ResultHandler callback;
}
