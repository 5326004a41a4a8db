/*
 * Forwards audio focus changes to the static a method of one of three switch classes, chosen by
 * the id fixed at construction.
 */
package com.twilio.audioswitch;

import android.media.AudioManager;

public final class a_2 implements AudioManager.OnAudioFocusChangeListener {
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        // The id picks which switch implementation receives the focus change.
        switch (this.a) {
            case 0:
                AudioSwitch.a(i);
                return;
            case 1:
                CommDeviceAudioSwitch.a(i);
                return;
            default:
                // Any id other than 0 or 1 goes here.
                LegacyAudioSwitch.a(i);
                return;
        }
    }
}
