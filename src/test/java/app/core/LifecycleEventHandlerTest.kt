/*
 * Runs LifecycleEventHandler against a Robolectric MainActivity. Kind 0 cancels pending input on
 * stop. Destroy clears the view models and the context only when the configuration is not
 * changing. Kind 2 keeps a foreground flag on a ForegroundTracker from start to stop.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import com.ddvit.meet.MainActivity
import lifecycleaware.ForegroundTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class LifecycleEventHandlerTest {
    /**
     * Counts onCleared calls so a test can check that each model is cleared exactly once.
     */
    private class Model : ViewModel() {
        var cleared = 0

        override fun onCleared() {
            cleared++
        }
    }

    @Test
    fun stopCancelsTheDecorViewsPendingInput() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        val activity = controller.get()
        var cancelled = 0
        (activity.window.decorView as ViewGroup).addView(object : View(activity) {
            override fun onCancelPendingInputEvents() {
                super.onCancelPendingInputEvents()
                cancelled++
            }
        })
        // The handler is built here on an already resumed activity and driven by hand, apart from
        // the handlers the activity registered itself.
        val handler = LifecycleEventHandler(0, activity)
        // Pause alone cancels nothing; only stop reaches the view added to the decor view.
        handler.onStateChanged(activity, Lifecycle.Event.ON_PAUSE)
        assertEquals(0, cancelled)
        handler.onStateChanged(activity, Lifecycle.Event.ON_STOP)
        assertEquals(1, cancelled)
        controller.pause().stop().destroy()
    }

    @Test
    fun realDestroyClearsEachModelOnceAndEmptiesTheStoreButAConfigurationChangeKeepsThem() {
        val changing = Robolectric.buildActivity(MainActivity::class.java).create()
        val kept = Model()
        changing.get().modelStore.models["kept"] = kept
        // Setting this field makes isChangingConfigurations report true, so destroy must leave the
        // model uncleared and still stored.
        ReflectionHelpers.setField(changing.get(), "mChangingConfigurations", true)
        changing.destroy()
        assertEquals(0, kept.cleared)
        assertSame(kept, changing.get().modelStore.models["kept"])

        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val models = listOf(Model(), Model())
        models.forEachIndexed { key, model -> activity.modelStore.models["$key"] = model }
        // A real destroy clears both models once each, empties the store and leaves the context
        // helper with no context.
        controller.destroy()
        assertEquals(listOf(1, 1), models.map { it.cleared })
        assertTrue(activity.modelStore.models.isEmpty())
        assertNull(activity.contextHelper.peekAvailableContext())
    }

    @Test
    fun foregroundFlagHoldsFromStartToStop() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val tracker = ForegroundTracker()
        // The observer is added before create, so it sees every event from the first one.
        controller.get().lifecycle.addObserver(LifecycleEventHandler(2, tracker))
        controller.create()
        assertFalse(tracker.inForeground)
        // The flag is still true after pause, because only stop clears it.
        controller.start().resume().pause()
        assertTrue(tracker.inForeground)
        controller.stop().destroy()
        assertFalse(tracker.inForeground)
    }
}
