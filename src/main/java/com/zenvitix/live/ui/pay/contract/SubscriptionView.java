package com.zenvitix.live.ui.pay.contract;

import com.zenvitix.live.base.BaseView;
import com.zenvitix.live.network.model.ApiResponse;
import com.zenvitix.live.network.model.PaymentMethodInfo;

public interface SubscriptionView extends BaseView {
    /** dismiss loading popWindow. */
    void dismissLoading();

    /**
     * Delivers the payment method info wrapped in an ApiResponse.
     */
    void showSubscriptionList(ApiResponse<PaymentMethodInfo> goodsResp);

    /**
     * These three callbacks mark the start, cancel and end of a subscription.
     */
    void onSubscribeStarted();

    void onSubscribeCanceled();

    void onSubscribeFinished();
}
