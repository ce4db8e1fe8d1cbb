/*
 * Shows short alerts built in code: a dark rounded box with an optional icon or circular avatar,
 * an optional bold title, and white text. Every public method ends in alert, which posts to the
 * main looper. When top is set and ActivityStack has a top activity, the box goes into that
 * activity's decor view and is removed after BANNER_MS or on a tap. Otherwise it is shown as a
 * short custom Toast on the application context. showToast first maps a result code to a string
 * resource.
 */
package com.zenvitix.live.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.utils.lifecycle.ActivityStack;

/**
 * The in-app alert: a centred toast, or (top) a banner over the top activity that goes after 3 s.
 * Everything runs on the main thread.
 */
public final class AlertUtils {
    /**
     * Posting through this handler lets any thread call the public methods, since views and toasts
     * must be touched on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long BANNER_MS = 3000;
    /** The last pay entry: 1001 VIP, 1002 gems. */
    private static int payEntry;

    private AlertUtils() {
    }

    /**
     * A one-line alert with no title and no avatar; iconRes 0 leaves out the image.
     */
    public static void show(boolean top, String msg, int iconRes) {
        alert(top, iconRes, null, null, msg, null);
    }

    /** The alert for a result code: 1000 network, 1001 VIP, 1002 balance, 1003 stream, 1004 call ended. */
    public static void showToast(int code) {
        int res;
        switch (code) {
            case 1000:
                res = R.string.alert_code_network;
                break;
            case 1001:
                res = R.string.alert_code_vip;
                break;
            case 1002:
                res = R.string.alert_code_balance;
                break;
            case 1003:
                res = R.string.alert_code_stream;
                break;
            case 1004:
                res = R.string.alert_code_call_ended;
                break;
            // Any other code gets the generic message; for example 1011 shows alert_code_other.
            default:
                res = R.string.alert_code_other;
        }
        // Always the non-banner form, with the platform alert icon.
        show(false, SocialApplication.getAppContext().getString(res), android.R.drawable.ic_dialog_alert);
    }

    /** A chat message banner: avatar, nick and content; a tap calls onClick. */
    public static void showMessageAlert(boolean top, String nick, String content, String avatarUrl,
                                        View.OnClickListener onClick) {
        // iconRes is 0 here, so content loads the avatar URL, circle-cropped at 40 dp, when one is
        // given.
        alert(top, 0, avatarUrl, nick, content, onClick);
    }

    public static void showTip(boolean top, String title, String tip, int iconRes) {
        alert(top, iconRes, null, title, tip, null);
    }

    public static void showConfirmDialog(boolean top, String title, String content, int iconRes,
                                         View.OnClickListener onClick) {
        // This builds the same transient box as showTip, with no buttons; onClick is attached only
        // in the banner form, because the Toast view gets no listener.
        alert(top, iconRes, null, title, content, onClick);
    }

    public static void setPayEntry(int entry) {
        payEntry = entry;
    }

    private static void alert(boolean top, int iconRes, String avatarUrl, String title, String text,
                              View.OnClickListener onClick) {
        MAIN.post(() -> {
            // top only asks for a banner; with no activity on the stack it falls back to a Toast
            // placed at the top of the screen.
            Activity activity = top ? ActivityStack.getInstance().getTopActivity() : null;
            if (activity != null) {
                ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
                View banner = content(activity, iconRes, avatarUrl, title, text);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
                // The banner is inset 12 dp from each side and 32 dp from the top.
                int margin = ScreenUtils.dp2px(12);
                lp.setMargins(margin, ScreenUtils.dp2px(32), margin, 0);
                // Removing a view that is no longer a child does nothing, so a tap followed by the
                // timed dismiss, or the reverse, causes no error.
                Runnable dismiss = () -> decor.removeView(banner);
                // The banner is removed before onClick runs.
                banner.setOnClickListener(v -> {
                    dismiss.run();
                    if (onClick != null) {
                        onClick.onClick(v);
                    }
                });
                decor.addView(banner, lp);
                // Posted on the banner itself, so the removal runs on the main thread after 3000
                // ms.
                banner.postDelayed(dismiss, BANNER_MS);
            } else {
                Context app = SocialApplication.getAppContext();
                Toast toast = new Toast(app);
                toast.setView(content(app, iconRes, avatarUrl, title, text));
                toast.setDuration(Toast.LENGTH_SHORT);
                // The Toast goes to the top when top was asked for, and to the centre otherwise.
                toast.setGravity(top ? Gravity.TOP : Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    /** Icon or avatar, then an optional bold title over the text, on a dark rounded box. */
    private static View content(Context ctx, int iconRes, String avatarUrl, String title, String text) {
        int pad = ScreenUtils.dp2px(12);
        LinearLayout box = new LinearLayout(ctx);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xE6222222);
        bg.setCornerRadius(pad);
        box.setBackground(bg);
        // An avatar URL wins over iconRes when both are given; with neither, no image view is
        // added.
        if (avatarUrl != null || iconRes != 0) {
            ImageView icon = new ImageView(ctx);
            // Avatars get 40 dp and plain icons 24 dp, square.
            int size = ScreenUtils.dp2px(avatarUrl != null ? 40 : 24);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMarginEnd(pad);
            box.addView(icon, lp);
            if (avatarUrl != null) {
                Glide.with(ctx).load(avatarUrl).circleCrop().into(icon);
            } else {
                icon.setImageResource(iconRes);
            }
        }
        LinearLayout texts = new LinearLayout(ctx);
        texts.setOrientation(LinearLayout.VERTICAL);
        // A null or empty title is skipped, but the text line is always added, even when it is
        // empty.
        if (!TextUtils.isEmpty(title)) {
            texts.addView(label(ctx, title, true));
        }
        texts.addView(label(ctx, text, false));
        box.addView(texts);
        return box;
    }

    private static TextView label(Context ctx, String s, boolean bold) {
        TextView view = new TextView(ctx);
        view.setText(s);
        view.setTextColor(0xFFFFFFFF);
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }
}
