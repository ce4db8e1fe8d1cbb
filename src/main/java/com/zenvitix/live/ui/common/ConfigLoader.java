package com.zenvitix.live.ui.common;

import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.bean.AppConfig;
import com.zenvitix.live.prefs.AppPrefs;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Fetches the app config, stores it in AppPrefs, hands it to the caller and tells the screens. */
public class ConfigLoader {
    private static final ConfigLoader INSTANCE = new ConfigLoader();

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    /** Answers on the main thread; a failed request or a code other than 200 gives onError. */
    public void load(Callback callback) {
        ApiFactory.getService().appConfig(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200 && response.getData() != null) {
                        AppPrefs.getInstance().setConfigInfo(response.getData());
                        callback.onSuccess(response.getData());
                        EventBus.getDefault().post("EVENT_UPDATE_CONFIG");
                    } else {
                        callback.onError();
                    }
                }, throwable -> callback.onError());
    }

    public interface Callback {
        void onSuccess(AppConfig config);

        void onError();
    }
}
