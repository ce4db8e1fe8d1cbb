/*
 * Presenter contract for the gem screen: loads products for a source type and creates an order for
 * one product.
 */
package com.zenvitix.live.ui.pay.contract;

import com.zenvitix.live.base.BasePresenter;

public interface GemPayPresenter extends BasePresenter<GemPayView> {

    void createOrder(String productId,int fromType,String sourceEvent,int
            hasKeepStatus, int browserType, String fake_uid);

    void loadGemProducts(int fromType);

}
