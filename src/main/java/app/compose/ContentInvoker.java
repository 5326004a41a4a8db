/*
 * A composable function body that calls AppPrefs.render again with the captured enabled flag,
 * content callback and bit masks. When the composer invokes it, it casts the composer and
 * otherwise ignores the passed changed argument. It builds the flags from its stored changedBits
 * instead, so each run repeats the call with the same inputs that were captured.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import composables.AppPrefs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
   public final boolean enabled;
   public final Function0 content;
   public final int changedBits;
   public final int defaultBits;

   public ContentInvoker(boolean enabled, Function0 content, int changedBits, int defaultBits) {
      this.enabled = enabled;
      this.content = content;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int changed = this.changedBits;
      // Bit 0 is set before updateChangedFlags adjusts the stored bits, so a changedBits of 6 is
      // passed in as 7.
      int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      boolean enabled = this.enabled;
      Function0 content = this.content;
      int defaults = this.defaultBits;
      AppPrefs.render(enabled, content, composer, flags, defaults);
      return Unit.INSTANCE;
   }
}
