/*
 * Builds, in code and with no layout inflation, a vertical, centred column holding an error icon,
 * a message and a retry button. setOnRetryListener attaches one click listener to both the whole
 * view and the button.
 */
package com.zenvitix.live.base.recyclerview.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitix.live.R;

/** "Network error" with an icon and a retry button. */
public class ErrorView extends LinearLayout {
    public interface OnRetryListener {
        void onRetry();
    }

    private final Button retryButton;

    public ErrorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.stat_notify_error);
        TextView text = new TextView(context);
        text.setText(R.string.base_network_error);
        retryButton = new Button(context);
        retryButton.setText(R.string.base_retry);
        addView(icon);
        addView(text);
        addView(retryButton);
    }

    /** A tap on the button or anywhere on the view calls listener.onRetry(). */
    public void setOnRetryListener(OnRetryListener listener) {
        // One lambda serves both click targets. A null listener removes the click listener from
        // both, so neither keeps calling an earlier listener.
        OnClickListener click = listener == null ? null : v -> listener.onRetry();
        setOnClickListener(click);
        retryButton.setOnClickListener(click);
    }
}
