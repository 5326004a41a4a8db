package app.core;

import bindings.Binding;

/**
 * One entry of a visibility gate. enabled is kept by VisibilityState.setOpen; a change of it
 * refreshes the binding's dispatcher.
 */
public final class ToggleEntry {
   /**
    * Both flags start false, Java's default for boolean fields; binding starts null.
    */
   public boolean active;
   public boolean enabled;
   public Binding binding;
}
