/*
 * Draws one drawable centered in the view, growing from half to full size while fading from opaque
 * to clear, and repeating every 1.5 seconds. startAnimation drives progress from 0 to 1 and
 * redraws on each frame. stopAnimation, also called on detach, cancels the animator and clears the
 * drawing.
 */
package com.zenvitix.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/** Draws a drawable that grows and fades out in an endless loop. */
public class RippleView extends View {
    private Drawable drawable;
    private ValueAnimator animator;
    /**
     * Current fraction from 0 to 1, written by the animator and read by onDraw.
     */
    private float progress;

    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResource(int drawableRes) {
        drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
    }

    public void startAnimation() {
        // Cancels any earlier animator so two cannot drive progress at once.
        stopAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn once animator is null, so the invalidate in stopAnimation clears the
        // ripple.
        if (drawable == null || animator == null) {
            return;
        }
        // For example, at progress 0.5 a 200x200 view draws the drawable at 150x150, centered,
        // with alpha 127.
        float scale = 0.5f + 0.5f * progress;
        int halfW = (int) (getWidth() * scale / 2);
        int halfH = (int) (getHeight() * scale / 2);
        drawable.setBounds(getWidth() / 2 - halfW, getHeight() / 2 - halfH, getWidth() / 2 + halfW, getHeight() / 2 + halfH);
        drawable.setAlpha((int) (255 * (1f - progress)));
        drawable.draw(canvas);
    }
}
