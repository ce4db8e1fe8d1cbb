package com.zenvitix.live;

import android.app.Application;
import android.content.Context;

public class SocialApplication extends Application {
    private static SocialApplication instance;

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static SocialApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
