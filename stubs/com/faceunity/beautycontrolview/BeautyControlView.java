// Stand-in for FaceUnity's beauty control panel (com.faceunity.beautycontrolview, not served by any
// registry here). Its bottom layout is a plain strip with no controls, shown and hidden with the
// panel; it sets no beauty value.
package com.faceunity.beautycontrolview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.faceunity.FURenderer;

public class BeautyControlView extends FrameLayout {
    private FURenderer renderer;

    public BeautyControlView(Context context) {
        this(context, null);
    }

    public BeautyControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View bottomLayout = new View(context);
        bottomLayout.setBackgroundColor(0x99000000);
        int height = Math.round(120 * getResources().getDisplayMetrics().density);
        addView(bottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
    }

    /** The renderer the panel's settings go to. */
    public void setOnFUControlListener(FURenderer renderer) {
        this.renderer = renderer;
    }

    public void showBottomLayout() {
        setVisibility(VISIBLE);
    }

    public void hideBottomLayout() {
        setVisibility(GONE);
    }

    /** Shows the renderer's current settings again; the stand-in has none to show. */
    public void refreshState() {
    }
}
