/*
 * Passes call-screen alerts on unchanged to AlertUtils: result codes to showToast, plain messages
 * to show.
 */
package com.zenvitix.live.utils;

/** Alerts inside a call, as AlertUtils. */
public final class CallTips {
    private CallTips() {
    }

    public static void showCode(int code) {
        AlertUtils.showToast(code);
    }

    public static void show(boolean top, String msg, int iconRes) {
        AlertUtils.show(top, msg, iconRes);
    }
}
