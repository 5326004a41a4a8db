// Stand-in for Compose foundation's API 34 helper as R8 renamed it (package J): r_2.h lets a pending
// intent start its activity from the background, handing on to ActivityOptions.
package J

import android.app.ActivityOptions

object r_2 {
    @JvmStatic
    fun h(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
