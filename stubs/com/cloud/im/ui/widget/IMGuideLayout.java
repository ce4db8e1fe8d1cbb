// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * A one-time guide over the whole window: a dimmed background with a clear rounded hole around
 * one view, and a guide layout above or below that hole.
 */
public class IMGuideLayout extends FrameLayout {
    private static final String PREFS = "im_guide";
    private static final String KEY_SHOWN = "im_guide_shown";
    private static final int DIM_COLOR = 0x99000000;

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF highLight = new RectF();
    private View target;
    private RectF extraPadding;
    private int padding;
    private int radius;
    private boolean blockOutsideHighLight = true;
    private View guideView;
    private int guideGravity;
    private int[] centerAlignIds = new int[0];
    private OnHighLightClickListener highLightClickListener;

    public interface OnViewClickListener {
        void onClick(View view);
    }

    public interface OnHighLightClickListener {
        void onHighLightClick();
    }

    private IMGuideLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public static boolean hasShown(Context context) {
        return prefs(context).getBoolean(KEY_SHOWN, false);
    }

    /** Shows the guide over the activity's window at once and remembers that it was shown. */
    public static IMGuideLayout create(Activity activity) {
        IMGuideLayout layout = new IMGuideLayout(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        prefs(activity).edit().putBoolean(KEY_SHOWN, true).apply();
        return layout;
    }

    /** False lets touches outside the highlight through to the screen below. */
    public void setBlockOutsideHighLight(boolean block) {
        blockOutsideHighLight = block;
    }

    /** Highlights target, widened by paddingPx and extraPadding (may be null), corners radiusPx. */
    public void addHighLight(View target, RectF extraPadding, int paddingPx, int radiusPx) {
        this.target = target;
        this.extraPadding = extraPadding;
        this.padding = paddingPx;
        this.radius = radiusPx;
        requestLayout();
        invalidate();
    }

    /** Shows layoutRes above the highlight for Gravity.TOP, else below it. */
    public void setGuideLayout(int layoutRes, int gravity) {
        if (guideView != null) {
            removeView(guideView);
        }
        guideView = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        guideGravity = gravity;
        addView(guideView);
    }

    /** Centres these views of the guide layout horizontally on the highlight. */
    public void setCenterAlignViews(int[] ids) {
        centerAlignIds = ids;
        requestLayout();
    }

    public void setClickViews(int[] ids, OnViewClickListener listener) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener::onClick);
            }
        }
    }

    public void setOnHighLightClickListener(OnHighLightClickListener listener) {
        highLightClickListener = listener;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateHighLight();
        if (guideView == null || target == null) {
            return;
        }
        guideView.setTranslationY(guideGravity == Gravity.TOP ? highLight.top - guideView.getHeight() : highLight.bottom);
        for (int id : centerAlignIds) {
            View view = guideView.findViewById(id);
            if (view != null) {
                float viewLeft = view.getLeft();
                for (ViewParent parent = view.getParent(); parent instanceof View && parent != this; parent = parent.getParent()) {
                    viewLeft += ((View) parent).getLeft();
                }
                view.setTranslationX(highLight.centerX() - viewLeft - view.getWidth() / 2f);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(DIM_COLOR);
        if (target != null) {
            canvas.drawRoundRect(highLight, radius, radius, clearPaint);
        }
        canvas.restoreToCount(saved);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (target != null && highLight.contains(event.getX(), event.getY())) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && highLightClickListener != null) {
                highLightClickListener.onHighLightClick();
            }
            return true;
        }
        return blockOutsideHighLight;
    }

    /** The target's rectangle in this overlay (which covers the window), widened. */
    private void updateHighLight() {
        if (target == null) {
            return;
        }
        int[] targetAt = new int[2];
        int[] selfAt = new int[2];
        target.getLocationInWindow(targetAt);
        getLocationInWindow(selfAt);
        float x = targetAt[0] - selfAt[0];
        float y = targetAt[1] - selfAt[1];
        highLight.set(x - padding, y - padding, x + target.getWidth() + padding, y + target.getHeight() + padding);
        if (extraPadding != null) {
            highLight.left -= extraPadding.left;
            highLight.top -= extraPadding.top;
            highLight.right += extraPadding.right;
            highLight.bottom += extraPadding.bottom;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
