package com.zenvitix.live.zego.helper;

import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.bean.CallAuthInfo;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Asks the server whether the user may call a host, and on what terms. */
public class CallAuthHelper {
    private static final CallAuthHelper INSTANCE = new CallAuthHelper();

    private CallAuthHelper() {
    }

    public static CallAuthHelper getInstance() {
        return INSTANCE;
    }

    /** Answers on the main thread: onSuccess, or onError with the server code (-1 for a network error). */
    public void requestCall(Callback callback, long userId, int callPrice, int callScene, String sessionId) {
        ApiFactory.getService().callAuth(userId, callPrice, callScene, sessionId, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 200 && result.getData() != null) {
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onError(result.getCode());
                    }
                }, error -> callback.onError(-1));
    }

    public interface Callback {
        void onSuccess(CallAuthInfo info);

        void onError(int code);
    }
}
