package com.zenvitix.live.ui.subscription.contract;

import com.zenvitix.live.base.BaseView;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.data.model.LayoutItem;
import com.zenvitix.live.net.model.PaymentMethodInfo;
import com.zenvitix.live.network.model.PayResult;

import java.util.ArrayList;

/**
 * The VIP screens' side of SubscriptionPresenter. The product list and the pay screen each take
 * their own half, so every callback does nothing unless overridden.
 */
public interface SubscriptionView extends BaseView {

    /**
     * Receives the product list fetched for the current fromType.
     */
    default void showProducts(ApiResponse<ArrayList<LayoutItem>> response) {
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showEmpty() {
    }

    default void showError() {
    }

    default void onLoadingStart() {
    }

    default void onLoadingEnd() {
    }

    default void onRefreshDone() {
    }

    default void dismissLoading() {
    }

    default void openPayUrl(ApiResponse<PayResult> result) {
    }

    default void onProductsLoaded(ApiResponse<PaymentMethodInfo> result) {
    }

    default void onVerifyResult(ApiResponse<String> result) {
    }
}
