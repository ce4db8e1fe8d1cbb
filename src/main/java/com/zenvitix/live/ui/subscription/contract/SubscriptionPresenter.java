package com.zenvitix.live.ui.subscription.contract;

import com.zenvitix.live.base.BasePresenter;

public interface SubscriptionPresenter extends BasePresenter<SubscriptionView> {

    /**
     * fromType selects which product list to load; type 1 uses store billing.
     */
    void loadProducts(int fromType);

    /** The pay channels of fromType, for onProductsLoaded. */
    void loadPayChannels(int fromType);

    /** Buys the VIP product with gems; onVerifyResult gets 200, or 1003 when they don't cover it. */
    void payWithGems(String productId);

    /** A third-party order for the product; openPayUrl gets its pay page. */
    void createOrder(String platformProductId, String productId, String source, int keepVip, int browserType, String userId);

}
