package com.zenvitix.live.ui.limited.contract;

import com.zenvitix.live.api.bean.LimitedOfferInfo;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.base.BaseView;
import com.zenvitix.live.network.model.PayResult;

/** The limited offer screen's side of LimitedGemsPresenter. */
public interface LimitedGemsView extends BaseView {

    /** An offer with items and pay methods. */
    void onOfferLoaded(ApiResponse<LimitedOfferInfo> response);

    /** No offer or no pay method for this user. */
    void onOfferEmpty();

    void onOfferError();

    /** The order's pay page; data is never null. */
    void onPayUrlLoaded(ApiResponse<PayResult> response);

    /** The order request ended. */
    void dismissDialog();
}
