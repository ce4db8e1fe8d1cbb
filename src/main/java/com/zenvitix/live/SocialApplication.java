/*
 * Publishes the Application object through static getters once onCreate has stored it, registers
 * two activity lifecycle callbacks, and builds one video cache proxy on first request.
 */
package com.zenvitix.live;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.zenvitix.live.utils.lifecycle.ActivityStack;
import com.zenvitix.live.utils.lifecycle.AppState;

public class SocialApplication extends Application {
    private static SocialApplication instance;
    private static HttpProxyCacheServer proxyServer;

    /** The audio-room float window: 1 = shown over the app, 2 = hidden by the home screen. */
    public static int floatWindowState;

    public static Context getAppContext() {
        // Throws NullPointerException when called before onCreate has run, since instance is still
        // null.
        return instance.getApplicationContext();
    }

    public static SocialApplication getApp() {
        return instance;
    }

    /** The video proxy, built on first use. */
    public static synchronized HttpProxyCacheServer getProxyServer() {
        // The class lock on getProxyServer keeps two first callers from building two proxies.
        if (proxyServer == null) {
            proxyServer = new HttpProxyCacheServer(getAppContext());
        }
        return proxyServer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        registerActivityLifecycleCallbacks(AppState.callbacks());
    }
}
