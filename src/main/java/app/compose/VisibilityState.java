/*
 * Tracks an open flag and pushes it to the toggle entries in its GateState and to its own
 * StateCallback. setOpen stores the flag on the gate and sets each entry's enabled value to its
 * active flag AND open. It then matches the callback's enabled flag to open. Only values that
 * actually change refresh their binding's dispatcher. A missing binding or dispatcher skips the
 * refresh.
 */
package app.compose;

import app.core.ToggleEntry;

import backhandling.StateCallback;

import bindings.Binding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import observing.Dispatcher;
import observing.ToggleCallback;

import state.GateState;

public final class VisibilityState {
   public Function0 onDismiss;
   public final GateState gate = new GateState(this);
   public final StateCallback callback;

   public VisibilityState(HandlerOwner handlerOwner) {
      this.callback = new StateCallback(this, handlerOwner);
   }

   public final void setOpen(boolean open) {
      GateState gate = this.gate;
      gate.open = open;
      ArrayList entries = (ArrayList)gate.entries;
      int size = entries.size();

      for(int i = 0; i < size; ++i) {
         ToggleEntry entry = (ToggleEntry)entries.get(i);
         boolean enabled;
         // An inactive entry stays disabled whatever open is, and an active one follows open
         // exactly.
         if (entry.active && open) {
            enabled = true;
         } else {
            enabled = false;
         }

         // Comparing first keeps unchanged entries from refreshing; closing twice refreshes
         // nothing the second time.
         if (entry.enabled != enabled) {
            entry.enabled = enabled;
            Binding binding = entry.binding;
            if (binding != null) {
               Dispatcher notifier = (Dispatcher)binding.dispatcher;
               if (notifier != null) {
                  notifier.refresh();
               }
            }
         }
      }

      ToggleCallback callback = this.callback;
      if (callback.enabled != open) {
         callback.enabled = open;
         Binding binding = callback.binding;
         if (binding != null) {
            Dispatcher notifier = (Dispatcher)binding.dispatcher;
            if (notifier != null) {
               notifier.refresh();
            }
         }
      }
   }
}
