package com.zenvitix.live.ui.message;

import android.os.Build;

import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.utils.ScreenUtils;

import java.util.Locale;

public class ImHelper {

    /** The device line sent with the IM login: model, Android version, app version, device id, locale. */
    public static String getDeviceInfo() {
        return Build.MODEL + ";Android " + Build.VERSION.RELEASE + ";"
                + ScreenUtils.getVersionCode(SocialApplication.getAppContext()) + ";"
                + AppPrefs.getInstance().getDeviceId() + ";" + Locale.getDefault().toLanguageTag();
    }
}
