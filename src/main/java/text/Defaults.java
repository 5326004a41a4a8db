/*
 * Exposes MainLoop.dispatcher as a constant, fixed when this class first loads.
 */
package text;

import coroutines.MainDispatchers;

import dispatching.Dispatcher;

import mainloop.MainLoop;

import scheduling.Dispatchers;

public abstract class Defaults {
    public static final Dispatcher DEFAULT_DISPATCHER;

    static {
        // Reading this static field makes MainDispatchers initialize first.
        Dispatchers dispatchers = MainDispatchers.dispatchers;
        DEFAULT_DISPATCHER = MainLoop.dispatcher;
    }
}
