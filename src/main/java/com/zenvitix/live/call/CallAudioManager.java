package com.zenvitix.live.call;

import android.content.Context;
import android.media.AudioManager;

import com.zenvitix.live.SocialApplication;

/** The audio state a call holds: focus, communication mode and speaker. */
public class CallAudioManager {
    private static final CallAudioManager INSTANCE = new CallAudioManager();

    private CallAudioManager() {
    }

    public static CallAudioManager getInstance() {
        return INSTANCE;
    }

    /** Gives the audio focus back and returns to normal mode with the speaker off; safe to call twice. */
    public void stop() {
        Context context = SocialApplication.getAppContext();
        AudioManager audioManager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        audioManager.abandonAudioFocus(null);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(false);
    }
}
