package com.zenvitix.live.widget.tab;

import com.zenvitix.live.R;

/** The pay-channel icons that ship with the app, by the key the server sends. */
public final class CustomTabLayout {
    private CustomTabLayout() {
    }

    /** The drawable of a built-in icon; 0 for null or an unknown key, so the URL is loaded instead. */
    public static int getIconResId(String iconKey) {
        if (iconKey == null) {
            return 0;
        }
        switch (iconKey) {
            case "google":
                return R.drawable.ic_pay_google;
            case "paypal":
                return R.drawable.ic_pay_paypal;
            case "card":
                return R.drawable.ic_pay_card;
            default:
                return 0;
        }
    }
}
