/*
 * Renders a card that pops in, pulses, and then reveals a user's avatar and name. start runs one
 * 1.2 second animation: the card grows from zero over the first 30 percent, then pulses around
 * full size. At that point the avatar and name appear and onShow fires, and onFinish fires if the
 * animation ends without being cancelled. reset cancels a running animation and restores the
 * hidden, full-size state, so start can run again.
 */
package com.zenvitix.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvitix.live.R;
import com.zenvitix.live.data.model.BeckoningCard;

/** A card that flips in with a heartbeat and then shows its user's avatar and name. */
public class HeartbeatCardView extends FrameLayout {
    /**
     * Fraction of the run spent growing; reaching it reveals the avatar and name.
     */
    private static final float SHOW_AT = 0.3f;

    private final ImageView face;
    private final ImageView head;
    private final TextView name;
    private ValueAnimator animator;
    private OnHeartbeatCardViewListener listener;

    public HeartbeatCardView(Context context) {
        this(context, null);
    }

    public HeartbeatCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts the fixed dp sizes used below into pixels.
        float density = getResources().getDisplayMetrics().density;
        face = new ImageView(context);
        face.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(face, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        head = new ImageView(context);
        head.setImageResource(R.drawable.placeholder_avatar);
        addView(head, new LayoutParams((int) (48 * density), (int) (48 * density), Gravity.CENTER));
        name = new TextView(context);
        name.setTextColor(Color.WHITE);
        addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Starts with head and name hidden so they first appear when an animation passes SHOW_AT.
        reset();
    }

    public void setImageResource(int resId) {
        face.setImageResource(resId);
    }

    public void bindCard(BeckoningCard card) {
        name.setText(card.getNickname());
        Glide.with(getContext()).load(card.getAvatar()).placeholder(R.drawable.placeholder_avatar).into(head);
    }

    /** Calls onShow when the user shows and onFinish when the heartbeat ends. */
    public void start() {
        // Cancels any run in progress first; that run's own cancelled flag keeps its onFinish from
        // firing.
        reset();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            // Before SHOW_AT the scale grows linearly, so f = 0.15 gives 0.5. After it, a sine
            // runs two full periods (4π) over the remaining 0.7, swinging between 0.92 and 1.08
            // and ending at exactly 1.
            float scale = f < SHOW_AT ? f / SHOW_AT : 1f + 0.08f * (float) Math.sin((f - SHOW_AT) / (1 - SHOW_AT) * 4 * Math.PI);
            setScaleX(scale);
            setScaleY(scale);
            // The visibility check makes onShow fire only once per run; reset hides the views
            // again for the next start.
            if (f >= SHOW_AT && head.getVisibility() != VISIBLE) {
                head.setVisibility(VISIBLE);
                name.setVisibility(VISIBLE);
                if (listener != null) {
                    listener.onShow();
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Per run, because a cancel is followed by onAnimationEnd; the flag keeps a reset or
            // restart from reporting a finish.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onFinish();
                }
            }
        });
        animator.start();
    }

    public void reset() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setScaleX(1f);
        setScaleY(1f);
        head.setVisibility(INVISIBLE);
        name.setVisibility(INVISIBLE);
    }

    /**
     * Holds a single listener, and a later call replaces it.
     */
    public void setOnHeartbeatCardViewListenerListener(OnHeartbeatCardViewListener listener) {
        this.listener = listener;
    }

    public void setHeadClickListener(View.OnClickListener l) {
        head.setOnClickListener(l);
    }

    public interface OnHeartbeatCardViewListener {
        void onShow();

        void onFinish();
    }
}
