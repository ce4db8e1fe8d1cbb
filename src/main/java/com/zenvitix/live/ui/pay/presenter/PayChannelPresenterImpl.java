/*
 * Fetches the payment methods for a product kind on an IO thread and hands them to the view on the
 * main thread. One disposable holds the request: each load disposes the previous one, and both
 * outcomes dispose it again once handled. The spinner is dismissed whether the request succeeds,
 * fails or is skipped offline.
 */
package com.zenvitix.live.ui.pay.presenter;

import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.base.BasePresenter2;
import com.zenvitix.live.base.common.util.ConnectionUtils;
import com.zenvitix.live.net.model.PaymentMethodInfo;
import com.zenvitix.live.ui.pay.contract.PayChannelPresenter;
import com.zenvitix.live.ui.pay.contract.SubscriptionView;
import com.zenvitix.live.utils.LogUtils;
import com.zenvitix.live.utils.RxUtils;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Loads the pay channels of a product kind (fromType 1 gems, 2 VIP). */
public class PayChannelPresenterImpl extends BasePresenter2<SubscriptionView> implements PayChannelPresenter {
    /**
     * The live channel request; a new load cancels the old one so a stale list can't replace a
     * newer one.
     */
    private Disposable disposable;

    @Override
    public void loadPayChannels(int fromType) {
        RxUtils.dispose(disposable);
        // The offline check needs an attached view; offline, only the spinner is dismissed and
        // nothing is requested.
        if (view != null && !ConnectionUtils.isConnected(getContext())) {
            view.dismissLoading();
            return;
        }
        // Each request carries a fresh UUID and the current time in milliseconds.
        disposable = ApiFactory.getService().paymentMethods(fromType, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChannels, this::onError);
    }

    /** The screens read the channel list, so they only get an answer that has one. */
    private void onChannels(ApiResponse<PaymentMethodInfo> response) {
        if (view != null) {
            view.dismissLoading();
            if (response.getData() != null) {
                view.showPayChannels(response);
            }
        }
        RxUtils.dispose(disposable);
    }

    /**
     * A failure is logged and only the spinner closes, so the screen keeps whatever channels it
     * already showed.
     */
    private void onError(Throwable throwable) {
        LogUtils.logException(throwable);
        if (view != null) {
            view.dismissLoading();
        }
        RxUtils.dispose(disposable);
    }
}
