package com.zenvitix.live.widget;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/** Plays short raw sounds (ring, hang-up, notices) by their index in the list given to init. */
public class RingPlayer {
    private SoundPool soundPool;
    private int[] soundIds = new int[0];
    private int[] streamIds = new int[0];
    private boolean[] loaded = new boolean[0];
    /** Loop flag of a play asked for before its sound finished loading; null when none waits. */
    private Boolean[] pending = new Boolean[0];

    public RingPlayer() {
    }

    public void init(Context ctx, int[] rawResIds) {
        release();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(Math.max(1, rawResIds.length))
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        soundIds = new int[rawResIds.length];
        streamIds = new int[rawResIds.length];
        loaded = new boolean[rawResIds.length];
        pending = new Boolean[rawResIds.length];
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> onLoaded(sampleId, status));
        for (int i = 0; i < rawResIds.length; i++) {
            soundIds[i] = soundPool.load(ctx, rawResIds[i], 1);
        }
    }

    public void play(int index, boolean loop) {
        if (soundPool == null || index < 0 || index >= soundIds.length) {
            return;
        }
        if (!loaded[index]) {
            pending[index] = loop;
            return;
        }
        if (loop && streamIds[index] != 0) {
            // Already looping: a second loop would overlap the first.
            return;
        }
        streamIds[index] = soundPool.play(soundIds[index], 1f, 1f, 1, loop ? -1 : 0, 1f);
    }

    public void play(int index) {
        play(index, false);
    }

    /** Plays the sound once, e.g. the end tone. */
    public void playTone(int index) {
        play(index, false);
    }

    public void stop(int index) {
        if (soundPool == null || index < 0 || index >= soundIds.length) {
            return;
        }
        pending[index] = null;
        if (streamIds[index] != 0) {
            soundPool.stop(streamIds[index]);
            streamIds[index] = 0;
        }
    }

    /** Stops everything and frees the pool; later calls do nothing. */
    public void release() {
        if (soundPool == null) {
            return;
        }
        for (int i = 0; i < soundIds.length; i++) {
            stop(i);
        }
        soundPool.release();
        soundPool = null;
    }

    private void onLoaded(int sampleId, int status) {
        for (int i = 0; i < soundIds.length; i++) {
            if (soundIds[i] == sampleId) {
                loaded[i] = status == 0;
                Boolean loop = pending[i];
                pending[i] = null;
                if (loop != null) {
                    play(i, loop);
                }
            }
        }
    }
}
