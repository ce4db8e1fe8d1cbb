/*
 * Finishes itself along whichever of two paths comes first: the title's click listener or a
 * delayed task on the main looper.
 */
package com.zenvitix.live.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zenvitix.live.R;
import com.zenvitix.live.base.TitleActivity;

/** The launch banner over the home screen; a tap or three seconds close it. */
public class SplashBannerActivity extends TitleActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(getText(R.string.splash_banner_title)).setOnClickListener(v -> finish());
        handler.postDelayed(this::finish, 3000);
    }

    @Override
    protected void onDestroy() {
        // Removing every pending message drops the delayed finish when the activity closed
        // earlier, so the handler no longer holds this destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
