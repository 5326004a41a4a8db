/*
 * A handle returned for an effect scope; calling hide closes its VisibilityState by setting it not
 * open.
 */
package app.compose;

import effects.EffectScope;

public final class Presenter {
   public final VisibilityState owner;

   public Presenter(EffectScope scope, VisibilityState owner) {
      this.owner = owner;
   }

   public final void hide() {
      this.owner.setOpen(false);
   }
}
