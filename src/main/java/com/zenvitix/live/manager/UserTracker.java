package com.zenvitix.live.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.ui.common.LiveVideoCallEvent;

/** The user's pay status and call source, as sent with the match events. */
public class UserTracker {
    private static final UserTracker INSTANCE = new UserTracker();

    public static UserTracker getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return SocialApplication.getAppContext().getSharedPreferences("user_tracker", Context.MODE_PRIVATE);
    }

    public void onVipPurchased() {
        prefs().edit().putBoolean("paid", true).apply();
    }

    public void onGemsPurchased() {
        prefs().edit().putBoolean("paid", true).apply();
    }

    /** "vip" for a VIP user, "payer" once anything was bought, else "free". */
    public String getUserProperty() {
        if (AppPrefs.getInstance().getUserInfo().getVip() == 1) {
            return "vip";
        }
        return prefs().getBoolean("paid", false) ? "payer" : "free";
    }

    /** The name of the latest call request's origin, else the code as text. */
    public String getSource(int sourceCode) {
        return TextUtils.isEmpty(LiveVideoCallEvent.callFrom) ? String.valueOf(sourceCode) : LiveVideoCallEvent.callFrom;
    }
}
