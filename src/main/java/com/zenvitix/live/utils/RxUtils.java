/*
 * Disposes an RxJava subscription unless it is null or already disposed, so unset fields can be
 * passed in.
 */
package com.zenvitix.live.utils;

import io.reactivex.disposables.Disposable;

public final class RxUtils {
    private RxUtils() {
    }

    public static void dispose(Disposable d) {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }
}
