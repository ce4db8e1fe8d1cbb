package com.zenvitix.live.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitix.live.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the app's screens. onCreate reads the intent, sets the layout through DataBindingUtil
 * (binding stays null for a layout the mapper does not know), registers EventBus unless
 * registerEventBus() says no, watches for a lost network, then runs initViews, initListeners and
 * initData.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /** The permissions of the call group, request code 101. */
    static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private static final long FAST_CLICK_MS = 1000L;

    protected B binding;
    protected Context context;
    private long lastClickTime;
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        readIntentExtras();
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (useImmersiveMode()) {
            initStatusBar();
        }
        if (registerEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        watchNetwork();
        initViews();
        initListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (networkCallback != null) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            cm.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    /** Runs before the layout is set. */
    protected void readIntentExtras() {
    }

    protected void initViews() {
        initBaseViews();
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    /** Transparent status bar, and the view iv_back closing the screen where shouldShowBackButton(). */
    protected void initBaseViews() {
        initStatusBar();
        View back = shouldShowBackButton() ? findViewById(R.id.iv_back) : null;
        if (back != null) {
            back.setOnClickListener(v -> onBackAction());
        }
    }

    protected boolean shouldShowBackButton() {
        return false;
    }

    protected void initStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** true hides the status and navigation bars; false shows them again. */
    protected void setFullScreenMode(boolean hide) {
        int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        View decor = getWindow().getDecorView();
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(hide ? visibility | flags : visibility & ~flags);
    }

    protected boolean useImmersiveMode() {
        return false;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected boolean registerEventBus() {
        return true;
    }

    /** Gives EventBus one subscriber method on every screen; subclasses override it. */
    @Subscribe
    public void onMessageEvent(String event) {
    }

    @Override
    public void onBackPressed() {
        onBackAction();
    }

    /** The back key and the back button; by default closes the screen. */
    public void onBackAction() {
        super.onBackPressed();
    }

    /** Called on the main thread when a network is lost. */
    protected void onNetworkLost() {
    }

    /** true when called again within a second of the last call that returned false. */
    protected boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    protected void requestCameraPermissions() {
        if (!checkPermission(101)) {
            ActivityCompat.requestPermissions(this, CALL_PERMISSIONS, 101);
        }
    }

    /** Whether the permissions of a group are granted; 101, camera and microphone, is the only group. */
    protected boolean checkPermission(int requestCode) {
        for (String permission : CALL_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void watchNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLost(Network network) {
                runOnUiThread(BaseActivity.this::onNetworkLost);
            }
        };
        cm.registerNetworkCallback(new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
    }
}
