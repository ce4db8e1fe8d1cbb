/*
 * Fetches one beckoning round, sending a fresh random id and the current time, on an io thread,
 * and reports to the view on the main thread. The disposable field also serves as the in-flight
 * flag. getData returns at once while it is set and not disposed, and doFinally clears it when the
 * request ends or is disposed, which lets getData run again. Each path that starts a request, or
 * finds no connection while a view is attached, ends in onLoadComplete.
 */
package com.zenvitix.live.ui.call.presenter;

import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.base.BasePresenter2;
import com.zenvitix.live.base.common.util.ConnectionUtils;
import com.zenvitix.live.ui.call.contract.BeckoningPresenter;
import com.zenvitix.live.ui.call.contract.BeckoningView;
import com.zenvitix.live.utils.LogUtils;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BeckoningPresenterImpl extends BasePresenter2<BeckoningView> implements BeckoningPresenter {
    private Disposable disposable;

    @Override
    public void getData() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // The offline check runs only while a view is attached; with no view the request is sent
        // anyway. When offline, onLoadStart is never called.
        if (view != null && !ConnectionUtils.isConnected(getContext())) {
            view.onLoadError();
            view.onLoadComplete();
            return;
        }
        if (view != null) {
            view.onLoadStart();
        }
        disposable = ApiFactory.getService().beckoning(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> disposable = null)
                .subscribe(response -> {
                    // A response that arrives after the view is detached is dropped, but doFinally
                    // still clears the field.
                    if (view != null) {
                        view.onBeckoningResponse(response);
                        view.onLoadSuccess();
                        view.onLoadComplete();
                    }
                }, throwable -> {
                    LogUtils.logException(throwable);
                    if (view != null) {
                        view.onLoadError();
                        view.onLoadComplete();
                    }
                });
    }
}
