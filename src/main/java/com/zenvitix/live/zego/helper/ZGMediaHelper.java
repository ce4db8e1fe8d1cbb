/*
 * Passes media settings to the call engine held by ZGBaseHelper. Every method except enableSpeaker
 * creates the engine if none exists yet. The speaker goes through AudioRouteHelper, which skips
 * the engine when there is none.
 */
package com.zenvitix.live.zego.helper;

/** Microphone, camera, echo cancellation, speaker and view mode of the call engine. */
public class ZGMediaHelper {
    private static final ZGMediaHelper INSTANCE = new ZGMediaHelper();

    private ZGMediaHelper() {
    }

    public static ZGMediaHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Delegating keeps the system speakerphone and the engine's speaker in step.
     */
    public void enableSpeaker(boolean on) {
        AudioRouteHelper.getInstance().setSpeakerOn(on);
    }

    /** mode as Zego's ViewMode (1 = aspect fill). */
    public void setViewMode(int mode, String streamId) {
        ZGBaseHelper.getInstance().getZegoLiveRoom().setViewMode(mode, streamId);
    }

    public void enableMic(boolean enable) {
        ZGBaseHelper.getInstance().getZegoLiveRoom().enableMic(enable);
    }

    public void enableCamera(boolean enable) {
        ZGBaseHelper.getInstance().getZegoLiveRoom().enableCamera(enable);
    }

    public void enableAec(boolean enable) {
        ZGBaseHelper.getInstance().getZegoLiveRoom().enableAEC(enable);
    }
}
