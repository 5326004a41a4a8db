/*
 * Holds one shared static local whose default, ProviderFactory index 0, is the NoOpProvider
 * instance.
 */
package app.defaults;

import runtime.StaticLocal;

public abstract class LocalsHolder {
   public static final StaticLocal LOCALS = new StaticLocal(new ProviderFactory(0));
}
