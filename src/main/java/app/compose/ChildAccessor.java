/*
 * A Launcher subclass that keeps a reference to its ExecutorHolder owner.
 */
package app.compose;

import launching.Launcher;

public final class ChildAccessor extends Launcher {
   public final ExecutorHolder owner;

   public ChildAccessor(ExecutorHolder owner) {
      this.owner = owner;
   }
}
