/*
 * Drives the limited offer screen through three Rx subscriptions held in fields: the offer request
 * and the countdown, both started in attachView, and the order request started in createOrder.
 * detachView disposes all three before the base class drops the view, and each callback still
 * checks the view for null. setPaymentType must come before createOrder, because the order uses
 * the pay type stored at the time of the call.
 */
package com.zenvitix.live.ui.limited.presenter;

import com.cloud.im.util.Checks;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.bean.LimitedOfferInfo;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.base.BasePresenter2;
import com.zenvitix.live.network.model.PayResult;
import com.zenvitix.live.ui.limited.contract.LimitedGemsPresenter;
import com.zenvitix.live.ui.limited.contract.LimitedGemsView;
import com.zenvitix.live.ui.limited.offer.LimitedOfferManager;
import com.zenvitix.live.utils.LogUtils;
import com.zenvitix.live.utils.RxUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks for the offer once the view is attached and keeps its countdown going: each second
 * LimitedOfferManager stores the time left of the offer window (GemsPrefHelper) and posts it as a
 * CountdownEvent. Answers always arrive on the main thread, after the screen's onCreate.
 */
public class LimitedGemsPresenterImpl extends BasePresenter2<LimitedGemsView> implements LimitedGemsPresenter {
    private Disposable offerDisposable;
    private Disposable orderDisposable;
    private Disposable countdownDisposable;
    private int payType;

    @Override
    public void attachView(LimitedGemsView view) {
        super.attachView(view);
        offerDisposable = ApiFactory.getService().limitedOffer(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOffer, this::onOfferError);
        // The first tick comes one second after attach. interval ticks off the main thread, which
        // is why refresh hands its event to the main looper.
        countdownDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribe(tick -> LimitedOfferManager.getInstance().refresh());
    }

    @Override
    public void detachView() {
        RxUtils.dispose(offerDisposable);
        RxUtils.dispose(orderDisposable);
        RxUtils.dispose(countdownDisposable);
        super.detachView();
    }

    private void onOffer(ApiResponse<LimitedOfferInfo> response) {
        if (view == null) {
            return;
        }
        LimitedOfferInfo info = response.getData();
        // An offer with no items or no pay method is reported as empty, not as loaded, so the view
        // only gets offers it can sell.
        if (info == null || Checks.isEmpty(info.getOfferItems()) || Checks.isEmpty(info.getPaymentMethods())) {
            view.onOfferEmpty();
        } else {
            view.onOfferLoaded(response);
        }
    }

    private void onOfferError(Throwable throwable) {
        LogUtils.logException(throwable);
        if (view != null) {
            view.onOfferError();
        }
    }

    @Override
    public void setPaymentType(int payType) {
        this.payType = payType;
    }

    @Override
    public void createOrder(String skuId, int amount, String source, int keepStatus, int paymentMethodId, String userId) {
        // Ending a running order first means only the latest order's answer reaches the view.
        RxUtils.dispose(orderDisposable);
        orderDisposable = ApiFactory.getService().createOfferOrder(skuId, amount, payType, source, keepStatus, paymentMethodId, userId,
                        UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrder, this::onOrderError);
    }

    private void onOrder(ApiResponse<PayResult> response) {
        if (view != null) {
            // While a view is attached, the dialog closes on every answer. The pay page is passed
            // on only when data is present, which keeps the view's promise that its data is never
            // null.
            view.dismissDialog();
            if (response.getData() != null) {
                view.onPayUrlLoaded(response);
            }
        }
    }

    private void onOrderError(Throwable throwable) {
        LogUtils.logException(throwable);
        if (view != null) {
            // A failed order only closes the dialog; the error is logged and the view gets no
            // other call.
            view.dismissDialog();
        }
    }
}
