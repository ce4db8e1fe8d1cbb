package com.zenvitix.live.ui.subscription.contract;

import com.zenvitix.live.base.BaseView;
import com.zenvitix.live.data.model.ApiResponse;
import com.zenvitix.live.data.model.LayoutItem;

import java.util.ArrayList;

public interface SubscriptionView extends BaseView {

    /**
     * Receives the product list fetched for the current fromType.
     */
    void showProducts(ApiResponse<ArrayList<LayoutItem>> response);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();
}
