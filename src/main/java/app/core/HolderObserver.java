package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties a component holder to the activity's lifecycle: once the activity is destroyed the observer
 * removes itself, so the lifecycle no longer keeps the holder.
 */
public final class HolderObserver implements LifecycleEventObserver {
   public final ComponentHolder holder;
   public final HostActivity activity;

   public HolderObserver(ComponentHolder holder, HostActivity activity) {
      this.holder = holder;
      this.activity = activity;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      // Every event other than ON_DESTROY passes with no effect.
      if (event == Lifecycle.Event.ON_DESTROY) {
         // Removes the observer from activity's lifecycle, whichever owner sent the event.
         this.activity.getLifecycle().removeObserver(this);
      }
   }
}
