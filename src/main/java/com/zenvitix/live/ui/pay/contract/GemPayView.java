/*
 * Callbacks the gem purchase screen gets from its presenter: the product list, the payment URL for
 * a created order, loading dismissal and three payment-state notifications.
 */
package com.zenvitix.live.ui.pay.contract;

import com.zenvitix.live.base.BaseView;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.data.model.GemProduct;
import com.zenvitix.live.network.model.PayResult;

import java.util.ArrayList;

public interface GemPayView extends BaseView {

    /** dismiss loading popWindow. */
    void dismissLoading();

    /**
     * @param goodsResp model {@link ApiResponse}.
     */
    void showGemList(ApiResponse<ArrayList<GemProduct>> goodsResp);

    void onPayStarted();
    void onPayCanceled();
    void onPayFinished();

    void openPayUrl(ApiResponse<PayResult> urlResp);
}
