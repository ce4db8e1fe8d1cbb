/*
 * A singleton whose setters store the stream id, duration and user before show() attaches the
 * overlay. Tapping the overlay runs reopen, which relaunches LiveActivity with the stored values.
 * Tapping the close button runs endCall, which reports the call's end and releases the engine.
 * Both paths go through hide, which detaches the window and forgets the user. The stream id and
 * duration are kept until set again.
 */
package com.zenvitix.live.call.floating;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.cloud.im.media.ImContext;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.data.bean.CallUser;
import com.zenvitix.live.ui.message.ContactFactory;
import com.zenvitix.live.zego.helper.ZGBaseHelper;
import com.zenvitix.live.zego.helper.ZGPlayHelper;
import com.zenvitix.live.zego.helper.ZGPublishHelper;
import com.zenvitix.live.zego.ui.LiveActivity;

/**
 * Keeps a video call, or a host's live room waiting for a viewer (no user), going in a small
 * overlay window after LiveActivity moved to the background. The engine LiveActivity left running
 * keeps playing the remote stream, or the host's own preview. The caller checks the overlay
 * permission first.
 */
public class FloatCallManager {
    private static final String TAG = "FloatCallManager";
    private static final FloatCallManager INSTANCE = new FloatCallManager();
    private long streamId;
    private long duration;
    /**
     * Null selects the host-waiting case: show previews the local camera, and endCall skips the IM
     * end-call report.
     */
    private CallUser user;
    /**
     * Non-null only while the overlay is attached; show checks it to refuse a second window.
     */
    private View floatView;
    /**
     * Wall-clock ms when the overlay was attached; endCall subtracts it to get the elapsed time it
     * reports.
     */
    private long shownAt;

    private FloatCallManager() {
    }

    public static FloatCallManager getInstance() {
        return INSTANCE;
    }

    public void setStreamId(long streamId) {
        this.streamId = streamId;
    }

    /** The call's time allowance in ms, handed back to LiveActivity on reopening. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setUser(CallUser user) {
        this.user = user;
    }

    public void show() {
        // Only one overlay at a time; a repeated call leaves the current window untouched.
        if (floatView != null) {
            return;
        }
        Context context = SocialApplication.getAppContext();
        View view = LayoutInflater.from(context).inflate(R.layout.float_call_window, null);
        // Wraps its content and is not focusable, so key input stays with the app beneath; from
        // API 26 (O) it uses the application-overlay type, and the phone type before that.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        // addView can throw a RuntimeException, for example when the overlay type is not allowed;
        // the error is logged and floatView stays null, so a later show can try again.
        try {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
        } catch (RuntimeException e) {
            Log.w(TAG, "no overlay window", e);
            return;
        }
        floatView = view;
        shownAt = System.currentTimeMillis();
        // The finished LiveActivity must not get this stream's play updates.
        ZGPlayHelper.getInstance().setPlayerCallback(null);
        if (user != null) {
            // The stream id played is the user's uid as a decimal string, rendered into the
            // overlay's video view.
            ZGPlayHelper.getInstance().startPlaying(String.valueOf(user.getUid()), view.findViewById(R.id.float_call_video));
        } else {
            ZGPublishHelper.getInstance().startPreview(view.findViewById(R.id.float_call_video));
        }
        // The window body reopens the full screen, while the close button ends the call instead.
        view.setOnClickListener(v -> reopen());
        view.findViewById(R.id.float_call_close).setOnClickListener(v -> endCall());
    }

    private void reopen() {
        // Read before hide, because hide sets user to null.
        CallUser callUser = user;
        hide();
        // Passes the stored duration and stream id back, and callUser == null carries the no-user
        // case into the relaunch.
        LiveActivity.launch(SocialApplication.getAppContext(), callUser, true, duration, callUser == null, streamId, null, -1);
    }

    private void endCall() {
        CallUser callUser = user;
        // Measures ms since the overlay appeared, not since the call began; shown at 1,000,000 and
        // closed at 1,045,000 gives 45000.
        int elapsed = (int) (System.currentTimeMillis() - shownAt);
        hide();
        if (callUser != null) {
            // Only a call with a user is reported ended to IM, with the elapsed ms and the user's
            // room id.
            ImContext.getInstance().endCall(callUser.getUid(), ContactFactory.fromUser(callUser), IMMediaCallType.VIDEO, elapsed, callUser.getRoomId());
        }
        // Runs in both cases, so the engine is released whether or not a user was set.
        ZGBaseHelper.getInstance().release();
    }

    private void hide() {
        if (floatView != null) {
            // removeView throws if the view is no longer attached; that is logged so the fields
            // below still reset.
            try {
                ((WindowManager) SocialApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE)).removeView(floatView);
            } catch (RuntimeException e) {
                Log.w(TAG, "overlay already gone", e);
            }
            floatView = null;
        }
        // Cleared even when no window was shown, so a later show without setUser starts in the
        // no-user mode.
        user = null;
    }
}
