/*
 * Runs two independent requests against the gem API, the product list and order creation, each
 * held in its own disposable so that starting one again cancels only its predecessor. Work runs on
 * an IO thread and results reach the view on the main thread. Success and error handlers dispose
 * their own disposable, and every view call checks that a view is still attached.
 */
package com.zenvitix.live.ui.pay.presenter;

import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.base.BasePresenter2;
import com.zenvitix.live.base.common.util.ConnectionUtils;
import com.zenvitix.live.data.model.GemProduct;
import com.zenvitix.live.network.model.PayResult;
import com.zenvitix.live.ui.pay.contract.GemPayPresenter;
import com.zenvitix.live.ui.pay.contract.GemPayView;
import com.zenvitix.live.utils.LogUtils;
import com.zenvitix.live.utils.RxUtils;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Loads the gem products of a pay type and orders one through a pay page. */
public class GemPayPresenterImpl extends BasePresenter2<GemPayView> implements GemPayPresenter {
    /**
     * The live product-list request, disposed before each new list load and again once it ends.
     */
    private Disposable listDisposable;
    /**
     * The live order request, kept apart from the list request so loading products never cancels
     * an order.
     */
    private Disposable orderDisposable;

    @Override
    public void loadGemProducts(int fromType) {
        RxUtils.dispose(listDisposable);
        // Offline with a view attached, the spinner is dismissed and no request is sent; with no
        // view the request goes ahead.
        if (view != null && !ConnectionUtils.isConnected(getContext())) {
            view.dismissLoading();
            return;
        }
        // Each request carries a fresh UUID and the current time in milliseconds.
        listDisposable = ApiFactory.getService().gemProducts(fromType, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGemList, this::onListError);
    }

    /**
     * The whole response, data or not, goes to showGemList after the spinner is dismissed.
     */
    private void onGemList(ApiResponse<ArrayList<GemProduct>> response) {
        if (view != null) {
            view.dismissLoading();
            view.showGemList(response);
        }
        RxUtils.dispose(listDisposable);
    }

    private void onListError(Throwable throwable) {
        LogUtils.logException(throwable);
        if (view != null) {
            view.dismissLoading();
        }
        RxUtils.dispose(listDisposable);
    }

    @Override
    public void createOrder(String productId, int fromType, String sourceEvent, int hasKeepStatus, int browserType, String fake_uid) {
        RxUtils.dispose(orderDisposable);
        // Offline means no request: the view is told through onPayCanceled, just as on a failed
        // order.
        if (view != null && !ConnectionUtils.isConnected(getContext())) {
            // The screens show their spinner after this call, so the answer comes on the main
            // looper as a reply would.
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (view != null) {
                    view.dismissLoading();
                    view.onPayCanceled();
                }
            });
            return;
        }
        // doOnSubscribe sits before observeOn, so onPayStarted fires as the subscription is made,
        // before any answer arrives.
        orderDisposable = ApiFactory.getService().createGemOrder(productId, fromType, sourceEvent, hasKeepStatus, browserType, fake_uid,
                        UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> onOrderStart())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrder, this::onOrderError);
    }

    /** Runs on the calling thread, as the request is subscribed. */
    private void onOrderStart() {
        if (view != null) {
            view.onPayStarted();
        }
    }

    /** openPayUrl reads the data, so it only gets an answer that has some. */
    private void onOrder(ApiResponse<PayResult> response) {
        // The order is fixed: spinner dismissed, then the pay page opened if data came, then
        // onPayFinished, which also fires for an answer without data.
        if (view != null) {
            view.dismissLoading();
            if (response.getData() != null) {
                view.openPayUrl(response);
            }
            view.onPayFinished();
        }
        RxUtils.dispose(orderDisposable);
    }

    /**
     * A failed order ends like an offline one: spinner dismissed and onPayCanceled.
     */
    private void onOrderError(Throwable throwable) {
        LogUtils.logException(throwable);
        if (view != null) {
            view.dismissLoading();
            view.onPayCanceled();
        }
        RxUtils.dispose(orderDisposable);
    }
}
