package app.core;

import android.app.Activity;
import android.view.ViewTreeObserver;

/**
 * Reports the activity fully drawn once its decor view has drawn a frame: a draw posts it, and when it
 * runs it stops listening and reports. LifecycleEventHandler detaches it on destroy.
 */
public final class DrawnReporter implements Runnable, ViewTreeObserver.OnDrawListener {
   public final Activity activity;

   public DrawnReporter(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDraw() {
      // Posting defers the work, because a draw listener cannot be removed from inside onDraw.
      this.activity.getWindow().getDecorView().post(this);
   }

   @Override
   public final void run() {
      this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
      // The listener is removed first, so frames after this run post nothing more.
      this.activity.reportFullyDrawn();
   }
}
