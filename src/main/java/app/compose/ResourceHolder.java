/*
 * Holds one shared dynamic local whose default, from ProviderFactory index 4, is null.
 */
package app.compose;

import app.defaults.ProviderFactory;

import runtime.DynamicLocal;

public abstract class ResourceHolder {
   public static final DynamicLocal PLACEHOLDER_LOCAL = new DynamicLocal(new ProviderFactory(4));
}
