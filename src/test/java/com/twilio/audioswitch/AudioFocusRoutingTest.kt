/*
 * Checks that the object a_2 gives for id 0, 1 and 2 records its focus change on AudioSwitch,
 * CommDeviceAudioSwitch and LegacyAudioSwitch, in that order. Each id gets a different change, so
 * a swapped route fails an assertion.
 */
package com.twilio.audioswitch

import android.media.AudioManager
import org.junit.Assert.assertEquals
import org.junit.Test

class AudioFocusRoutingTest {
    @Test
    fun idPicksTheSwitchThatGetsTheFocusChange() {
        a_2(0).onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        a_2(1).onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        a_2(2).onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, AudioSwitch.focusChange)
        assertEquals(AudioManager.AUDIOFOCUS_LOSS, CommDeviceAudioSwitch.focusChange)
        assertEquals(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, LegacyAudioSwitch.focusChange)
    }
}
