// Stand-in for NewbieGuide (com.app.hubert.guide, served only by JitPack).
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.List;

/** The guide on screen: a tap on it moves to the next page, and past the last it goes away. */
public class Controller {
    private final Activity activity;
    private final List<GuidePage> pages;
    private final OnGuideChangedListener listener;
    private GuideLayout layout;
    private int current;

    Controller(Activity activity, List<GuidePage> pages, OnGuideChangedListener listener) {
        this.activity = activity;
        this.pages = pages;
        this.listener = listener;
    }

    void showPage(int index) {
        boolean first = layout == null;
        if (!first) {
            ((ViewGroup) activity.getWindow().getDecorView()).removeView(layout);
        }
        current = index;
        layout = new GuideLayout(activity, pages.get(index));
        // A tap anywhere advances; in NewbieGuide this holds only while the page's
        // everywhereCancelable flag is on, which is its default.
        layout.setOnClickListener(v -> {
            if (current + 1 < pages.size()) {
                showPage(current + 1);
            } else {
                remove();
            }
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (first && listener != null) {
            listener.onShowed(this);
        }
    }

    /** Takes the guide off the screen once; does nothing if it is not showing. */
    public void remove() {
        if (layout == null) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(layout);
        layout = null;
        if (listener != null) {
            listener.onRemoved(this);
        }
    }

    /** Dims the screen except for circles around the page's highlighted views. */
    private static final class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] own = new int[2];
        private final int[] target = new int[2];

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (page.getLayoutRes() != 0) {
                LayoutInflater.from(context).inflate(page.getLayoutRes(), this, true);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xB3000000);
            getLocationInWindow(own);
            for (HighLight highLight : page.getHighLights()) {
                View view = highLight.view;
                if (view == null) {
                    continue;
                }
                view.getLocationInWindow(target);
                float cx = target[0] - own[0] + view.getWidth() / 2f;
                float cy = target[1] - own[1] + view.getHeight() / 2f;
                float radius = Math.max(view.getWidth(), view.getHeight()) / 2f + highLight.padding;
                canvas.drawCircle(cx, cy, radius, clear);
            }
        }
    }
}
