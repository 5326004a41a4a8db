package app.compose;

import androidx.compose.runtime.Composer;

import composables.AppPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.StateHelpers;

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

   /**
    * The incoming changed value is only null-checked. The saved changedBits, with bit 1 forced on,
    * are passed through updateChangedFlags instead.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int flags = StateHelpers.updateChangedFlags(this.changedBits | 1);
      AppPrefs.render(this.enabled, this.content, composer, flags, this.defaultBits);
      return Unit.INSTANCE;
   }
}
