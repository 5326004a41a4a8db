/*
 * Pairs a BindingSource with a lazily computed value whose initializer is IndexedFunction index 18
 * bound to this holder.
 */
package app.core;

import bindings.BindingSource;

import common.LazyValue;

import dispatch.IndexedFunction;

import lazy.Lazies;

public final class ComponentHolder {
   public final BindingSource delegate;
   public final LazyValue lazyValue;

   public ComponentHolder(BindingSource delegate) {
      this.delegate = delegate;
      this.lazyValue = Lazies.lazyOf(new IndexedFunction(18, this));
   }
}
