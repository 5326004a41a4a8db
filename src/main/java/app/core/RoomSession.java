/*
 * A state observer tied to a ComponentHolder. The constructor builds its own Binding, with a
 * HolderListener for the component as the callback, a new Dispatcher, and empty pending and
 * observer sets. It registers this session with the dispatcher only when it is first added to the
 * observer set.
 */
package app.core;

import bindings.Binding;

import java.util.LinkedHashSet;

import observing.Dispatcher;
import observing.StateObserver;

public final class RoomSession extends StateObserver {
   public final ComponentHolder component;
   public final Binding binding;

   public RoomSession(ComponentHolder component) {
      this.component = component;
      HolderListener listener = new HolderListener(component);
      Binding binding = new Binding();
      binding.callback = listener;
      binding.dispatcher = new Dispatcher();
      binding.pending = new LinkedHashSet();
      binding.observers = new LinkedHashSet();
      // add returns false for a duplicate, which blocks registering the same observer twice.
      if (((LinkedHashSet)binding.observers).add(this)) {
         ((Dispatcher)binding.dispatcher).register(binding, this, -1);
      }

      this.binding = binding;
   }

   @Override
   public final void onVisibilityChanged(boolean visible) {
      this.component.getClass();
   }
}
