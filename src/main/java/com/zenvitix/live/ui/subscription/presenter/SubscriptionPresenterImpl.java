/*
 * Drives the VIP screen through four independent requests: package list, pay channels, paying with
 * gems and creating a pay-page order. Each has its own disposable, disposed before it is started
 * again, so repeating one never cancels another. The offline check needs an attached view, which
 * lets each offline branch call the view without a null check. Work runs on IO threads and every
 * answer reaches the view on the main thread.
 */
package com.zenvitix.live.ui.subscription.presenter;

import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.base.BasePresenter2;
import com.zenvitix.live.base.common.util.ConnectionUtils;
import com.zenvitix.live.data.model.LayoutItem;
import com.zenvitix.live.net.model.PaymentMethodInfo;
import com.zenvitix.live.network.model.PayResult;
import com.zenvitix.live.ui.subscription.contract.SubscriptionPresenter;
import com.zenvitix.live.ui.subscription.contract.SubscriptionView;
import com.zenvitix.live.utils.LogUtils;
import com.zenvitix.live.utils.RxUtils;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** The VIP packages and pay channels, and buying a package with gems or through a pay page. */
public class SubscriptionPresenterImpl extends BasePresenter2<SubscriptionView> implements SubscriptionPresenter {
    /**
     * One disposable per request kind, so the four requests can run side by side.
     */
    private Disposable productsDisposable;
    private Disposable channelsDisposable;
    private Disposable gemsDisposable;
    private Disposable orderDisposable;

    /**
     * True only when a view is attached and there is no connection, so any code that runs after it
     * returns true may use view directly.
     */
    private boolean offline() {
        return view != null && !ConnectionUtils.isConnected(getContext());
    }

    /** The pay screen shows its spinner after asking, so it is closed on the main looper as a reply would. */
    private void dismissLater() {
        // The check is repeated inside the task because the view may detach before the main looper
        // runs it.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if (view != null) {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void loadProducts(int fromType) {
        RxUtils.dispose(productsDisposable);
        // Offline gives the same view calls as a failed request: hideLoading then showError.
        if (offline()) {
            view.hideLoading();
            view.showError();
            return;
        }
        productsDisposable = ApiFactory.getService().vipProducts(fromType, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    if (view != null) {
                        view.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProducts, throwable -> {
                    LogUtils.logException(throwable);
                    if (view != null) {
                        view.hideLoading();
                        view.showError();
                    }
                    RxUtils.dispose(productsDisposable);
                });
    }

    private void onProducts(ApiResponse<ArrayList<LayoutItem>> response) {
        if (view != null) {
            // A null or zero-length list shows the empty state instead of the products;
            // hideLoading follows in both cases.
            if (response.getData() != null && !response.getData().isEmpty()) {
                view.showProducts(response);
            } else {
                view.showEmpty();
            }
            view.hideLoading();
        }
        RxUtils.dispose(productsDisposable);
    }

    @Override
    public void loadPayChannels(int fromType) {
        RxUtils.dispose(channelsDisposable);
        // Offline, only onLoadingEnd is called; onLoadingStart was never sent.
        if (offline()) {
            view.onLoadingEnd();
            return;
        }
        channelsDisposable = ApiFactory.getService().paymentMethods(fromType, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    if (view != null) {
                        view.onLoadingStart();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChannels, throwable -> {
                    LogUtils.logException(throwable);
                    if (view != null) {
                        view.onLoadingEnd();
                    }
                    RxUtils.dispose(channelsDisposable);
                });
    }

    private void onChannels(ApiResponse<PaymentMethodInfo> response) {
        if (view != null) {
            // Channels are shown only when data came, but onLoadingEnd and then onRefreshDone
            // follow on every answer.
            if (response.getData() != null) {
                view.onProductsLoaded(response);
            }
            view.onLoadingEnd();
            view.onRefreshDone();
        }
        RxUtils.dispose(channelsDisposable);
    }

    @Override
    public void payWithGems(String productId) {
        RxUtils.dispose(gemsDisposable);
        // Offline gem payments and offline orders both only close the spinner, on the main looper.
        if (offline()) {
            dismissLater();
            return;
        }
        gemsDisposable = ApiFactory.getService().payVipWithGems(productId, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The whole gem-payment answer goes to onVerifyResult after the spinner is
                    // dismissed, whatever its code.
                    if (view != null) {
                        view.dismissLoading();
                        view.onVerifyResult(response);
                    }
                    RxUtils.dispose(gemsDisposable);
                }, this::onPayError);
    }

    @Override
    public void createOrder(String platformProductId, String productId, String source, int keepVip, int browserType, String userId) {
        RxUtils.dispose(orderDisposable);
        if (offline()) {
            dismissLater();
            return;
        }
        // Each order carries a fresh UUID and the current time in milliseconds; failures share
        // onPayError with gem payments.
        orderDisposable = ApiFactory.getService().createVipOrder(platformProductId, productId, source, keepVip, browserType, userId,
                        UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrder, this::onPayError);
    }

    /** openPayUrl reads the data, so it only gets an answer that has some. */
    private void onOrder(ApiResponse<PayResult> response) {
        if (view != null) {
            view.dismissLoading();
            if (response.getData() != null) {
                view.openPayUrl(response);
            }
        }
        RxUtils.dispose(orderDisposable);
    }

    /**
     * Shared by gem payments and pay-page orders: the error is logged and, with a view attached,
     * only the spinner is dismissed.
     */
    private void onPayError(Throwable throwable) {
        LogUtils.logException(throwable);
        if (view != null) {
            view.dismissLoading();
        }
    }
}
