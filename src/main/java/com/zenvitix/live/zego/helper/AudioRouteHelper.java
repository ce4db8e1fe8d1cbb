/*
 * Turns speakerphone routing on or off through one shared instance. It sets the system
 * AudioManager and also the Zego engine, but the engine only if one already exists.
 */
package com.zenvitix.live.zego.helper;

import android.content.Context;
import android.media.AudioManager;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zenvitix.live.SocialApplication;

/** Routes call audio to the speaker or to the earpiece/headset. */
public class AudioRouteHelper {
    private static final AudioRouteHelper INSTANCE = new AudioRouteHelper();

    private AudioRouteHelper() {
    }

    public static AudioRouteHelper getInstance() {
        return INSTANCE;
    }

    public void setSpeakerOn(boolean on) {
        AudioManager audioManager = (AudioManager) SocialApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(on);
        }
        // Peeking avoids creating an engine just to set a route. With no engine, only the system
        // setting changes.
        ZegoLiveRoom engine = ZGBaseHelper.getInstance().peekZegoLiveRoom();
        if (engine != null) {
            engine.setBuiltInSpeakerOn(on);
        }
    }
}
