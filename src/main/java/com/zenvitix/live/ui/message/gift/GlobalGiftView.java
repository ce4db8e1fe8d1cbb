/*
 * Builds a single-line text view in code, slides it once across the top of the top activity's
 * content, then removes it. Only show creates it, since the constructor is private.
 */
package com.zenvitix.live.ui.message.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.im.model.newmsg.MsgEntity;
import com.zenvitix.live.R;
import com.zenvitix.live.utils.lifecycle.ActivityStack;

/** A banner that runs across the top of the screen when someone sends a global gift. */
public class GlobalGiftView extends AppCompatTextView {

    private GlobalGiftView(Context context, MsgEntity message) {
        super(context);
        setText(context.getString(R.string.global_gift_banner, message.fromNick));
        setTextColor(Color.WHITE);
        // ARGB color with alpha 0xCC, so the screen behind shows slightly through.
        setBackgroundColor(0xCCFF4F8B);
        setSingleLine();
        // The padding is in pixels, so it looks smaller on denser screens.
        setPadding(24, 12, 24, 12);
    }

    /** Shows the banner over the top activity; without one nothing happens. */
    public static void show(MsgEntity message) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        GlobalGiftView view = new GlobalGiftView(activity, message);
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The root is already laid out, so its width is known. For a width of 1080, the banner
        // moves from 1080 to -1080 over 6 seconds, entering at the right edge and leaving past the
        // left.
        int width = root.getWidth();
        ObjectAnimator run = ObjectAnimator.ofFloat(view, "translationX", width, -width).setDuration(6000);
        run.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view at the end keeps finished banners from piling up in the
                // content root.
                root.removeView(view);
            }
        });
        run.start();
    }
}
