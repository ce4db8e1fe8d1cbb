/*
 * Carries a purchase that BillingManager has verified, from its EventBus post to PayActivity2.
 */
package com.zenvitix.live.ui.pay;

import com.android.billingclient.api.Purchase;

public class PurchaseEvent {
    private Purchase purchase;

    public PurchaseEvent(boolean success, Purchase purchase) {
        this.purchase = purchase;
    }

    public Purchase getPurchase() {
        return purchase;
    }
}
