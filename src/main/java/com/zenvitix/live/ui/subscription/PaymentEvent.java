/*
 * Carries the outcome of a subscription purchase: a success flag and the store Purchase, both
 * fixed in the constructor and read only through the getters.
 */
package com.zenvitix.live.ui.subscription;

import com.android.billingclient.api.Purchase;

/** The end of a verified subscription purchase. */
public class PaymentEvent {
    private final boolean success;
    private final Purchase purchase;

    public PaymentEvent(boolean success, Purchase purchase) {
        this.success = success;
        this.purchase = purchase;
    }

    public boolean isSuccess() {
        return success;
    }

    public Purchase getPurchase() {
        return purchase;
    }
}
