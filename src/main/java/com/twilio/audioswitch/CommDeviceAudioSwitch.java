package com.twilio.audioswitch;

/**
 * Receives the audio focus changes that a_2 with id 1 forwards, and keeps the last one.
 */
public final class CommDeviceAudioSwitch {
    public static volatile int focusChange;

    public static void a(int focusChange) {
        CommDeviceAudioSwitch.focusChange = focusChange;
    }
}
