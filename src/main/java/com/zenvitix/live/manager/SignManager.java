/*
 * Reports the daily sign-in: check compares today's local date with the last day the server
 * accepted and sends a sign-in request only when they differ.
 */
package com.zenvitix.live.manager;

import android.text.format.DateFormat;

import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.utils.LogUtils;

import java.util.UUID;

import io.reactivex.schedulers.Schedulers;

/** The daily sign-in: reported to the server once a day while the app runs. */
public class SignManager {
    private static final SignManager INSTANCE = new SignManager();

    /**
     * Starts empty and is kept only in memory, so the first check after each process start always
     * sends a request.
     */
    private String signedDay = "";

    public static SignManager getInstance() {
        return INSTANCE;
    }

    public void check() {
        String today = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
        if (today.equals(signedDay)) {
            return;
        }
        ApiFactory.getService().signIn(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Only code 200 records the day; a failed or errored request leaves it unset,
                    // so the next check tries again.
                    if (response.getCode() == 200) {
                        signedDay = today;
                    }
                }, LogUtils::logException);
    }
}
