/*
 * Counts touch-downs as they pass through onInterceptTouchEvent without consuming them, and fires
 * the listener at most once per setLimitListener call.
 */
package com.zenvitix.live.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.Random;

/** Holds an ad view and reports once the user has touched it limitAction times, gated by showRate percent. */
public class AdContainerView extends FrameLayout {
    private final Random random = new Random();
    private int limitAction;
    private int showRate;
    private int interactions;
    private LimitListener limitListener;

    public AdContainerView(Context context) {
        super(context);
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLimitAction(int limitAction) {
        this.limitAction = limitAction;
    }

    public void setShowRate(int showRate) {
        this.showRate = showRate;
    }

    public void setLimitListener(LimitListener limitListener) {
        this.limitListener = limitListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The count only grows while a listener is set and limitAction is positive; past the
        // threshold each touch-down rolls again, e.g. showRate 30 passes for nextInt results 0 to
        // 29.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && limitListener != null && limitAction > 0
                && ++interactions >= limitAction && random.nextInt(100) < showRate) {
            LimitListener listener = limitListener;
            // Cleared before the call, so the listener never fires twice and one set again inside
            // onLimit is kept.
            limitListener = null;
            listener.onLimit();
        }
        // Children still receive every touch.
        return super.onInterceptTouchEvent(ev);
    }

    public interface LimitListener {
        void onLimit();
    }
}
