// Stand-in for the LiveKit Android SDK (io.livekit.android): the real SDK loads WebRTC's native
// Android library, which cannot load on a JVM. Nothing here connects or carries media.
package io.livekit.android

import android.content.Context
import io.livekit.android.e2ee.E2EEOptions

object LiveKit {
    var appContext: Context? = null
        private set

    fun init(context: Context) {
        appContext = context
    }
}

data class RoomOptions(
    val adaptiveStream: Boolean = false,
    val dynacast: Boolean = false,
    val e2eeOptions: E2EEOptions? = null,
)
