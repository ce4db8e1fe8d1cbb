package com.zenvitix.live.region;

import android.text.TextUtils;

import java.util.Locale;

public final class CountryUtils {
    private CountryUtils() {
    }

    /** The country's name in the user's language, or "" when the code is empty or unknown. */
    public static String getLocalizedName(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        String name = new Locale("", countryCode).getDisplayCountry();
        return name.equalsIgnoreCase(countryCode) ? "" : name;
    }
}
