/*
 * Spins three text reels on the main thread, each cycling through four symbols. start() resets the
 * clock and posts a tick that reposts itself every 80 ms. setBeckoningStartResponse only raises a
 * flag that the tick reads. Once the flag is up and the minimum time has passed, the tick calls
 * finish, which stops the spin and then notifies the listener. stop() and detaching from the
 * window cancel the pending tick.
 */
package com.zenvitix.live.widget.tiger;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitix.live.data.model.BeckoningData;

/** A three-reel slot that spins until a round's result is set and a minimum time has passed. */
public class TigerView extends FrameLayout {
    /**
     * Even a result that arrives at once is shown only after 1500 ms of spinning. That is about 19
     * frames of 80 ms, since 1500 / 80 = 18.75.
     */
    private static final long MIN_SPIN_MS = 1500;
    private static final long FRAME_MS = 80;
    private static final String[] SYMBOLS = {"\u2665", "\u2605", "\u2666", "\u263A"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView[] reels = new TextView[3];
    private OnGameListener listener;
    private boolean resultSet;
    private boolean running;
    private long startTime;
    private int frame;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            frame++;
            for (int i = 0; i < reels.length; i++) {
                // Each reel is offset by its index. On frame 5 the reels show symbols 1, 2 and 3,
                // from (5 + i) % 4.
                reels[i].setText(SYMBOLS[(frame + i) % SYMBOLS.length]);
            }
            // The result flag alone is not enough: the time since start() must also reach
            // MIN_SPIN_MS, or another frame is scheduled.
            if (resultSet && SystemClock.uptimeMillis() - startTime >= MIN_SPIN_MS) {
                finish();
            } else {
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    public TigerView(Context context) {
        this(context, null);
    }

    public TigerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < reels.length; i++) {
            reels[i] = new TextView(context);
            reels[i].setTextSize(32);
            reels[i].setTextColor(Color.parseColor("#FF4081"));
            reels[i].setPadding(12, 0, 12, 0);
            reels[i].setText(SYMBOLS[0]);
            row.addView(reels[i]);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnGameListener(OnGameListener listener) {
        this.listener = listener;
    }

    /**
     * The data is not read. Any call, even one with null, only marks the result as arrived.
     */
    public void setBeckoningStartResponse(BeckoningData data) {
        resultSet = true;
    }

    public void start() {
        // Removing a pending tick first keeps a second start() from running two tick chains, which
        // would double the frame rate.
        handler.removeCallbacks(tick);
        running = true;
        startTime = SystemClock.uptimeMillis();
        handler.post(tick);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        running = false;
        // Clearing the flag means a later start() spins until a new result is set.
        resultSet = false;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Every finished round goes to onGameSuccess, whose setupCards shows the cards or, for a failed
     * or empty round, its error.
     */
    private void finish() {
        // stop() runs before the callback, so the listener sees isRunning() as false and can call
        // start() again at once.
        stop();
        if (listener != null) {
            listener.onGameSuccess();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending tick is removed; running and resultSet keep their values.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public interface OnGameListener {
        void onGameSuccess();

        void onGameFail();
    }
}
