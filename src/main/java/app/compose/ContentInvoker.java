package app.compose;

import androidx.compose.runtime.Composer;

import common.UnitValue;

import composables.AppPrefs;

import functions.BinaryFunction;

import kotlin.jvm.functions.Function0;

import runtime.StateHelpers;

public final class ContentInvoker implements BinaryFunction {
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
      int changed = this.changedBits;
      int flags = StateHelpers.updateChangedFlags(changed | 1);
      boolean enabled = this.enabled;
      Function0 content = this.content;
      int defaults = this.defaultBits;
      AppPrefs.render(enabled, content, composer, flags, defaults);
      return UnitValue.INSTANCE;
   }
}
