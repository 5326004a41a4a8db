/*
 * Holds one shared dynamic local whose default comes from ProviderFactory index 3, which yields
 * null.
 */
package app.compose;

import app.defaults.ProviderFactory;

import runtime.DynamicLocal;

public abstract class CompositionLocalsHolder {
   public static final DynamicLocal EMPTY_LOCAL = new DynamicLocal(new ProviderFactory(3));
}
