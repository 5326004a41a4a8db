package com.twilio.audioswitch;

/**
 * Receives the audio focus changes that a_2 with id 0 forwards, and keeps the last one.
 */
public final class AudioSwitch {
    public static volatile int focusChange;

    public static void a(int focusChange) {
        AudioSwitch.focusChange = focusChange;
    }
}
