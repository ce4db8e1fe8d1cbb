// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.ui.translate;

import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's translation client. No translation engine can be had, so this plain one hands every
 * text back unchanged, as its translation.
 */
public class Translator {
    public interface Callback {
        void onSuccess(String translated);

        /** The text handed back as it came, untranslated. */
        void onFailure(String untranslated);
    }

    /** Hands text back through onSuccess, unchanged, later on the main thread. */
    public static void translate(String language, String text, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(text));
    }
}
