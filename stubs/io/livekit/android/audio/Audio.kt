// Stand-in for LiveKit's audio switch handler (io.livekit.android.audio): the compiled helpers that
// deferred tasks call; there is no audio routing here.
package io.livekit.android.audio

import com.twilio.audioswitch.AudioDevice

class AudioSwitchHandler {
    companion object {
        @JvmStatic
        fun a(handler: AudioSwitchHandler, devices: List<AudioDevice>) {}

        @JvmStatic
        fun d(handler: AudioSwitchHandler, device: AudioDevice) {}
    }
}
