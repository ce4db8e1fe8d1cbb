/*
 * Runs repeated face checks on the main looper. start arms a chain of delayed runs. Each run
 * captures the current local preview from ZGPublishHelper, compresses it to JPEG, base64-encodes
 * it, and uploads it on an IO thread without waiting for the reply. The chain ends after count
 * runs or when stop is called. The running flag makes a run that was already queued do nothing.
 */
package com.zenvitix.live.zego.helper;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import com.zenvitix.live.api.ApiFactory;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

import io.reactivex.schedulers.Schedulers;

/**
 * The anchor's face check: every interval a snapshot of the local preview is uploaded with the
 * anchor's uid, up to count times.
 */
public class ZGLiveCheckHelper {
    private static final String TAG = "ZGLiveCheckHelper";
    private static final ZGLiveCheckHelper INSTANCE = new ZGLiveCheckHelper();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable checkRunnable = this::check;
    private long uid;
    private int intervalMs;
    private int count;
    private int done;
    private boolean running;

    private ZGLiveCheckHelper() {
    }

    public static ZGLiveCheckHelper getInstance() {
        return INSTANCE;
    }

    /** Resets the counters. */
    public void init() {
        // Unlike release, this keeps uid, interval and count and only stops the chain and zeroes
        // the run counter.
        stop();
        done = 0;
    }

    public void start(long uid, int intervalMs, int count) {
        handler.removeCallbacks(checkRunnable);
        this.uid = uid;
        // Intervals below one second are raised to 1000 ms, so start(uid, 200, 3) checks at 1 s, 2
        // s and 3 s.
        this.intervalMs = Math.max(1000, intervalMs);
        this.count = count;
        this.done = 0;
        // A count of zero or less schedules nothing and leaves the helper not running.
        running = count > 0;
        if (running) {
            handler.postDelayed(checkRunnable, this.intervalMs);
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(checkRunnable);
    }

    public void release() {
        stop();
        uid = 0L;
        done = 0;
        count = 0;
    }

    private void check() {
        // A run that was queued before stop() returns here without capturing or uploading.
        if (!running) {
            return;
        }
        // A run counts even when no frame was captured, so missing frames still use up the count.
        done++;
        String image = snapshot();
        if (image != null) {
            // The reply is only logged. A failed upload is neither retried nor counted separately.
            ApiFactory.getService().liveCheck(uid, image, UUID.randomUUID().toString(), System.currentTimeMillis())
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> Log.i(TAG, "live check sent, code " + result.getCode()),
                            error -> Log.w(TAG, "live check failed", error));
        }
        // With count 3, runs one and two post the next run, and run three sets running to false
        // without posting again.
        if (done >= count) {
            running = false;
        } else {
            handler.postDelayed(checkRunnable, intervalMs);
        }
    }

    /** The preview frame as base64 JPEG, or null when there is no frame. */
    private static String snapshot() {
        View view = ZGPublishHelper.getInstance().getPreviewView();
        // Only a TextureView preview can be captured. Any other view, or no preview at all, gives
        // null.
        Bitmap frame = view instanceof TextureView ? ((TextureView) view).getBitmap() : null;
        if (frame == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 70, out);
        // getBitmap makes a new bitmap on each call, so it is recycled as soon as its JPEG bytes
        // are in the stream.
        frame.recycle();
        // NO_WRAP keeps the encoded image on one line with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
