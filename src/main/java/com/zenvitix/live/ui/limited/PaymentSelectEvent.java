/*
 * Carries the pay method picked in the dialog as three values fixed in the constructor and read
 * back through getters; nothing changes them afterwards.
 */
package com.zenvitix.live.ui.limited;

/** The pay method picked in PaymentMethodDialog. */
public class PaymentSelectEvent {
    private final int paymentType;
    private final String rechargeSource;
    private final int paymentMethodId;

    /** rechargeSource is the method's name. */
    public PaymentSelectEvent(int paymentType, String rechargeSource, int paymentMethodId) {
        this.paymentType = paymentType;
        this.rechargeSource = rechargeSource;
        this.paymentMethodId = paymentMethodId;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getRechargeSource() {
        return rechargeSource;
    }

    public int getPaymentMethodId() {
        return paymentMethodId;
    }
}
