/*
 * Turns the first locale of a context's configuration into a language code for translation.
 */
package com.zenvitix.live.utils;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

public final class LanguageUtils {
    private LanguageUtils() {
    }

    /** The translation target language of ctx's current locale. */
    public static String getLanguage(Context ctx) {
        Locale locale = ConfigurationCompat.getLocales(ctx.getResources().getConfiguration()).get(0);
        String lang = locale.getLanguage();
        switch (lang) {
            // Java still reports the old ISO codes "in" and "iw" for Indonesian and Hebrew, so
            // they are rewritten as "id" and "he".
            case "in":
                return "id";
            case "iw":
                return "he";
            case "zh":
                String region = locale.getCountry();
                // Chinese in Taiwan or Hong Kong becomes "zh-TW"; any other region stays "zh".
                return "TW".equals(region) || "HK".equals(region) ? "zh-TW" : lang;
            default:
                return lang;
        }
    }
}
