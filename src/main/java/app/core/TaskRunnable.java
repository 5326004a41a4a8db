/*
 * A Runnable that defers one call chosen by kind, casting target and argument to the types that
 * call needs. Kind 0 attaches a HolderObserver for a ComponentHolder to the activity's lifecycle.
 * Kinds 1 to 4 pass the pair to static methods on AudioSwitchHandler, BitmapFrameCapturer and
 * RTCThreadUtilsKt. Any other kind applies a LongSparseArray of updates to a ContentOwner. A
 * target or argument of the wrong type for its kind throws ClassCastException when run, not when
 * the task is built.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.LongSparseArray;

import com.ddvit.meet.MainActivity;
import com.twilio.audioswitch.AudioDevice;

import content.ContentOwner;

import helpers.SparseHelper;

import io.livekit.android.audio.AudioSwitchHandler;
import io.livekit.android.room.track.video.BitmapFrameCapturer;
import io.livekit.android.webrtc.peerconnection.RTCThreadToken;
import io.livekit.android.webrtc.peerconnection.RTCThreadUtilsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;

   public TaskRunnable(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            HostActivity activity = (MainActivity)this.target;
            ComponentHolder holder = (ComponentHolder)this.argument;
            HolderObserver observer = new HolderObserver(holder, activity);
            // The observer is created and added only when the task runs, so whichever thread runs
            // it makes the addObserver call.
            activity.getLifecycle().addObserver(observer);
            break;
         case 1:
            AudioSwitchHandler.a((AudioSwitchHandler)this.target, (List)this.argument);
            break;
         case 2:
            AudioSwitchHandler.d((AudioSwitchHandler)this.target, (AudioDevice)this.argument);
            break;
         case 3:
            BitmapFrameCapturer.b((BitmapFrameCapturer)this.target, (Bitmap)this.argument);
            break;
         case 4:
            RTCThreadUtilsKt.a((RTCThreadToken)this.target, (Function0)this.argument);
            break;
         default:
            SparseHelper.applyUpdates((ContentOwner)this.target, (LongSparseArray)this.argument);
      }
   }
}
