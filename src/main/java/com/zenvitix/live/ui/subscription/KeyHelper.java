package com.zenvitix.live.ui.subscription;

/** Joins the Play Console key from its parts; the Base64 text itself is never changed. */
public final class KeyHelper {
    private KeyHelper() {
    }

    /** The part without whitespace and line breaks; null gives "". */
    public static String transform(String part) {
        return part == null ? "" : part.replaceAll("\\s", "");
    }
}
