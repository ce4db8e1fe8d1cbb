/*
 * Builds a tab in code: a vertical column of icon and label centered in the frame, plus a small
 * dot pinned to the top end corner. The label's colour follows the selected state, and because
 * ViewGroup passes setSelected down to its children, selecting the tab recolors the label. The dot
 * stays hidden until showDot(true).
 */
package com.zenvitix.live.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitix.live.R;

/** A home tab: icon and label from android:src and android:text, with an unread dot. */
public class HomeTabView extends FrameLayout {
    /**
     * getDrawable(0) and getText(1) read these values by their position in this array, so the
     * order matters.
     */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private final ImageView icon;
    private final View dot;

    public HomeTabView(Context context) {
        this(context, null);
    }

    public HomeTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        icon.setImageDrawable(a.getDrawable(0));
        column.addView(icon, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        TextView label = new TextView(context);
        label.setText(a.getText(1));
        label.setTextSize(10);
        // The first matching state set wins: a selected label is pink, and anything else falls
        // through to the empty set and turns gray.
        label.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}},
                new int[] {Color.parseColor("#FF4081"), Color.GRAY}));
        column.addView(label, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Recycled only after both values are read; the TypedArray must not be used after this.
        a.recycle();
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dot = new View(context);
        dot.setBackgroundResource(R.drawable.bg_unread_dot);
        // GONE rather than INVISIBLE when hidden; showDot switches between the two states.
        dot.setVisibility(GONE);
        addView(dot, new LayoutParams((int) (8 * density), (int) (8 * density), Gravity.TOP | Gravity.END));
    }

    public void showDot(boolean show) {
        dot.setVisibility(show ? VISIBLE : GONE);
    }

    /** The icon, which the newbie guide highlights. */
    public View getAnchor() {
        return icon;
    }
}
