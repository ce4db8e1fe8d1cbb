package com.zenvitix.live.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvitix.live.R;

/** The launch banner over the home screen; a tap or three seconds close it. */
public class SplashBannerActivity extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView banner = new TextView(this);
        banner.setText(R.string.splash_banner_title);
        banner.setOnClickListener(v -> finish());
        setContentView(banner);
        handler.postDelayed(this::finish, 3000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
