/*
 * Maps an EffectScope to a Presenter. Invoking it first sets the captured VisibilityState open or
 * closed from the enabled flag. It then returns a Presenter that can close that state again.
 */
package app.compose;

import effects.EffectScope;

import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
   public final VisibilityState owner;
   public final boolean enabled;

   public ValueMapper(VisibilityState owner, boolean enabled) {
      this.owner = owner;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object input) {
      EffectScope scope = (EffectScope)input;
      boolean enabled = this.enabled;
      VisibilityState owner = this.owner;
      owner.setOpen(enabled);
      return new Presenter(scope, owner);
   }
}
