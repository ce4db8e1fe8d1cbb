package com.zenvitix.live.ui.limited.contract;

import com.zenvitix.live.base.BasePresenter;

/** The limited offer screen's presenter: the offer comes once the view is attached. */
public interface LimitedGemsPresenter extends BasePresenter<LimitedGemsView> {

    /** The pay type of the next order. */
    void setPaymentType(int payType);

    /** An order for the offer; its pay page goes to onPayUrlLoaded. keepStatus is 1 after the keep dialog. */
    void createOrder(String skuId, int amount, String source, int keepStatus, int paymentMethodId, String userId);
}
