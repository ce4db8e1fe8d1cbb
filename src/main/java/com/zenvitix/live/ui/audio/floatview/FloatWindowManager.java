/*
 * Adds and removes a single overlay ImageView through the system WindowManager and mirrors its
 * presence in AudioRoomFloatState, whose kept room decides what the bubble reopens. show needs a
 * kept room and the overlay permission. hide clears the showing flag even when no bubble exists.
 */
package com.zenvitix.live.ui.audio.floatview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zenvitix.live.R;
import com.zenvitix.live.ui.audio.AudioRoomActivity;

/** The floating bubble that keeps an audio room reachable from other screens. */
public class FloatWindowManager {
    private static final FloatWindowManager INSTANCE = new FloatWindowManager();

    private ImageView bubble;

    public static FloatWindowManager getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context) {
        // Below Android M the overlay permission comes with installation, so only newer versions
        // ask Settings.canDrawOverlays.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** Opens the overlay settings; the activity gets the answer as request code 99. */
    public void requestPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, 99);
    }

    /** Puts up the bubble for the kept room; tapping it reopens the room. */
    public void show(Context context) {
        AudioRoomFloatState state = AudioRoomFloatState.getInstance();
        // If a bubble is already up, no room is kept or permission is missing, show does nothing,
        // which keeps at most one bubble window.
        if (bubble != null || state.getRoom() == null || !hasPermission(context)) {
            return;
        }
        // The application context stops the bubble from holding the calling activity. The room id
        // is read once, so a tap reopens the room kept at show time.
        Context app = context.getApplicationContext();
        String roomId = state.getRoom().getRoomId();
        bubble = new ImageView(app);
        bubble.setImageResource(R.drawable.ripple_avatar);
        bubble.setOnClickListener(v -> AudioRoomActivity.start(app, roomId));
        // Android O and later require TYPE_APPLICATION_OVERLAY for drawing over other apps, and
        // earlier versions use TYPE_PHONE. FLAG_NOT_FOCUSABLE lets key input reach the screens
        // beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(bubble, params);
        state.setShowing(true);
    }

    public void hide() {
        if (bubble != null) {
            ((WindowManager) bubble.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(bubble);
            bubble = null;
        }
        AudioRoomFloatState.getInstance().setShowing(false);
    }
}
