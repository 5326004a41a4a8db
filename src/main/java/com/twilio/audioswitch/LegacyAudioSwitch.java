package com.twilio.audioswitch;

/**
 * Receives the audio focus changes that a_2 forwards for any id but 0 and 1, and keeps the last
 * one.
 */
public final class LegacyAudioSwitch {
    public static volatile int focusChange;

    public static void a(int focusChange) {
        LegacyAudioSwitch.focusChange = focusChange;
    }
}
