package com.zenvitix.live.ui.subscription.contract;

import com.zenvitix.live.base.BasePresenter;

public interface SubscriptionPresenter extends BasePresenter<SubscriptionView> {

    /**
     * fromType selects which product list to load; type 1 uses store billing.
     */
    void loadProducts(int fromType);

}
