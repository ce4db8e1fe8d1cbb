package com.zenvitix.live.ui.pay.contract;

import com.zenvitix.live.base.BaseView;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.net.model.PaymentMethodInfo;

/**
 * The pay-channel screens' side of PayChannelPresenter. Each screen takes a different subset, so
 * every callback but showPayChannels does nothing unless overridden.
 */
public interface SubscriptionView extends BaseView {
    /** dismiss loading popWindow. */
    default void dismissLoading() {
    }

    /**
     * Delivers the payment method info wrapped in an ApiResponse.
     */
    void showPayChannels(ApiResponse<PaymentMethodInfo> response);

    /**
     * These three callbacks mark the start, cancel and end of a subscription.
     */
    default void onSubscribeStarted() {
    }

    default void onSubscribeCanceled() {
    }

    default void onSubscribeFinished() {
    }

    default void onPayStarted() {
    }

    default void onPayCanceled() {
    }

    default void onPayFinished() {
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showEmpty() {
    }

    default void showError() {
    }
}
