/*
 * Runs the live room's three server calls on the IO scheduler and delivers their results to the
 * attached view on the main thread. Each call kind keeps its own Disposable, and a new request
 * cancels the previous one of the same kind. Each request carries a fresh random UUID and the
 * current time in ms. closeLive and loadAccount first check connectivity; when offline they report
 * onNetworkError without sending anything.
 */
package com.zenvitix.live.call.presenter;

import android.util.Log;

import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.base.BasePresenter2;
import com.zenvitix.live.base.common.util.ConnectionUtils;
import com.zenvitix.live.base.util.check.ObjectUtils;
import com.zenvitix.live.call.contract.LivePresenter;
import com.zenvitix.live.call.contract.LiveView;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LivePresenterImpl extends BasePresenter2<LiveView> implements LivePresenter {
    private static final String TAG = "LivePresenter";
    private Disposable connectedDisposable;
    private Disposable closeDisposable;
    private Disposable accountDisposable;

    @Override
    public void reportConnected() {
        // Cancels a report still in flight so only the latest answer reaches the view.
        dispose(connectedDisposable);
        connectedDisposable = ApiFactory.getService().liveConnected(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Drops the subscription once its answer has arrived.
                    dispose(connectedDisposable);
                    // A null result or an absent view means nothing is delivered.
                    if (result != null && ObjectUtils.isNotEmpty(view)) {
                        view.onLiveCheckConfig(result);
                    }
                }, error -> Log.w(TAG, "live/connected failed", error));
    }

    @Override
    public void closeLive(long streamId) {
        if (!ConnectionUtils.isConnected(getContext())) {
            if (ObjectUtils.isNotEmpty(view)) {
                view.onNetworkError();
            }
            return;
        }
        dispose(closeDisposable);
        closeDisposable = ApiFactory.getService().closeLive(streamId, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // After the answer, onExitLive fires whatever code the reply carries; only a
                    // transport error reaches onNetworkError.
                    dispose(closeDisposable);
                    if (ObjectUtils.isNotEmpty(view)) {
                        view.onExitLive();
                    }
                }, error -> {
                    if (ObjectUtils.isNotEmpty(view)) {
                        view.onNetworkError();
                    }
                });
    }

    @Override
    public void loadAccount(long remoteUid, String callSource) {
        // Offline: the view is told at once and no request is sent.
        if (!ConnectionUtils.isConnected(getContext())) {
            if (ObjectUtils.isNotEmpty(view)) {
                view.onNetworkError();
            }
            return;
        }
        dispose(accountDisposable);
        accountDisposable = ApiFactory.getService().callAccount(remoteUid, callSource, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dispose(accountDisposable);
                    // With no view, the answer is dropped.
                    if (!ObjectUtils.isNotEmpty(view)) {
                        return;
                    }
                    // Code 200 with data goes to onAccountLoaded and code 1002 to
                    // onInsufficientBalance; everything else goes to onNetworkError, including a
                    // null result or code 200 with null data.
                    if (result != null && result.getCode() == 200 && result.getData() != null) {
                        view.onAccountLoaded(result);
                    } else if (result != null && result.getCode() == 1002) {
                        view.onInsufficientBalance();
                    } else {
                        view.onNetworkError();
                    }
                }, error -> {
                    if (ObjectUtils.isNotEmpty(view)) {
                        view.onNetworkError();
                    }
                });
    }

    /**
     * A null or already disposed handle is left alone, so calling this twice is harmless.
     */
    private static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
