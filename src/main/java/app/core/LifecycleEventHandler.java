/*
 * A lifecycle observer whose behaviour is chosen by kind. Kinds 0 and 1 treat owner as the
 * MainActivity, and any other kind treats it as a ForegroundTracker. Kind 0 cancels pending input
 * events on the window's decor view at ON_STOP. Kind 1 tears activity state down at ON_DESTROY.
 * Other kinds set the tracker's foreground flag true at ON_START and false at ON_STOP, and ignore
 * other events.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.ddvit.meet.MainActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;

import lifecycleaware.ForegroundTracker;

public final class LifecycleEventHandler implements LifecycleEventObserver {
   public final int kind;
   public final Object owner;

   public LifecycleEventHandler(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      switch (this.kind) {
         case 0:
            if (event == Lifecycle.Event.ON_STOP) {
               Window window = ((MainActivity)this.owner).getWindow();
               if (window != null) {
                  // peekDecorView does not create a decor view and returns null when none exists
                  // yet, so a stop before any view is built does nothing.
                  View decorView = window.peekDecorView();
                  if (decorView != null) {
                     decorView.cancelPendingInputEvents();
                  }
               }
            }
            break;
         case 1:
            MainActivity activity = (MainActivity)this.owner;
            if (event == Lifecycle.Event.ON_DESTROY) {
               // The context is cleared on every destroy, including destroys caused by a
               // configuration change.
               activity.contextHelper.clearAvailableContext();
               // View models survive a configuration change so the recreated activity can reuse
               // them; they are cleared only on a final destroy.
               if (!activity.isChangingConfigurations()) {
                  LinkedHashMap<String, ViewModel> models = activity.getModelStore().models;
                  Iterator<ViewModel> iterator = models.values().iterator();

                  while(iterator.hasNext()) {
                     iterator.next().clear$lifecycle_viewmodel_release();
                  }

                  // Each model is cleared first, then the map is emptied so the store holds no
                  // references to them.
                  models.clear();
               }

               DrawnReporter reporter = activity.drawnReporter;
               Activity reporterActivity = reporter.activity;
               // Removing both the posted callback and the draw listener stops the reporter from
               // running against the destroyed activity's views.
               reporterActivity.getWindow().getDecorView().removeCallbacks(reporter);
               reporterActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reporter);
            }
            break;
         default:
            ForegroundTracker tracker = (ForegroundTracker)this.owner;
            if (event == Lifecycle.Event.ON_START) {
               tracker.inForeground = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
               tracker.inForeground = false;
            }
      }
   }
}
