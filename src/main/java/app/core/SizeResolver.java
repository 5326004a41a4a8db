/*
 * Picks an int size. The result is 0 whenever enabled is 0, otherwise preferred or fallback
 * according to the flag passed to resolve. For example, fallback 8, preferred 16 and enabled 1
 * give 16 for true and 8 for false.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class SizeResolver {
   public final int fallback;
   public final int preferred;
   public final int enabled;

   public SizeResolver(int fallback, int preferred, int enabled, Function1 mapper) {
      this.fallback = fallback;
      this.preferred = preferred;
      this.enabled = enabled;
   }

   public final int resolve(boolean usePreferred) {
      if (this.enabled == 0) {
         return 0;
      }

      if (usePreferred) {
         return this.preferred;
      }

      return this.fallback;
   }
}
