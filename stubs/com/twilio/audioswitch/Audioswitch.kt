// Stand-in for Twilio's AudioSwitch (com.twilio.audioswitch): the audio device type, and the switches
// that the decompiled a_2 hands audio focus changes to, each keeping the last change it received.
package com.twilio.audioswitch

abstract class AudioDevice

object AudioSwitch {
    @Volatile
    var focusChange = 0

    @JvmStatic
    fun a(change: Int) {
        focusChange = change
    }
}

object CommDeviceAudioSwitch {
    @Volatile
    var focusChange = 0

    @JvmStatic
    fun a(change: Int) {
        focusChange = change
    }
}

object LegacyAudioSwitch {
    @Volatile
    var focusChange = 0

    @JvmStatic
    fun a(change: Int) {
        focusChange = change
    }
}
