/*
 * Fetches recommended hosts once per request call, sending a fresh UUID and the current time with
 * it, and reports back through Callback on the main thread.
 */
package com.zenvitix.live.manager;

import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.bean.HostInfo;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Asks the server for hosts to recommend to the user. */
public class HostRecommendManager {
    private static final HostRecommendManager INSTANCE = new HostRecommendManager();

    public static HostRecommendManager getInstance() {
        return INSTANCE;
    }

    /** Answers on the main thread; a network error gives code -1. */
    public void request(Callback callback) {
        // Each call sends its own request; two quick calls mean two requests and two callbacks.
        ApiFactory.getService().hostRecommend(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Success needs both code 200 and a list, so a 200 with no data reaches
                    // onFailure(200); any other code is passed on as is.
                    if (response.getCode() == 200 && response.getData() != null) {
                        callback.onSuccess(response.getData());
                    } else {
                        callback.onFailure(response.getCode());
                    }
                }, throwable -> callback.onFailure(-1));
    }

    public interface Callback {
        void onSuccess(ArrayList<HostInfo> list);

        void onFailure(int code);
    }
}
