package com.zenvitix.live.base.recyclerview.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitix.live.R;

/** "No data" with an icon; a tap asks the listener to load again. */
public class EmptyView extends LinearLayout {
    public interface OnEmptyListener {
        void onRetry();
    }

    private final ImageView icon;
    private final TextView text;

    public EmptyView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        text = new TextView(context);
        addView(icon);
        addView(text);
        setEmptyType(0);
    }

    /** 0, the only variant, is the generic "no data". */
    public void setEmptyType(int type) {
        icon.setImageResource(android.R.drawable.ic_menu_info_details);
        text.setText(R.string.base_empty_no_data);
    }

    public void setOnEmptyListener(OnEmptyListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onRetry());
    }
}
