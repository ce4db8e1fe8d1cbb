// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.notify;

/** A completed payment, pushed by the server or listed by the API. */
public class PayNotify {
    public String orderId;
    public double amount;
    public String productCurrency;
    public String productId;
    /** 1 for a time-limited offer. */
    public int timeLimit;
    private String type;
    private String channel;

    /** "VIP" or "GEM". */
    public String getType() {
        return type;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public String toString() {
        return "PayNotify{orderId=" + orderId + ", type=" + type + ", channel=" + channel + ", amount=" + amount
                + ", productCurrency=" + productCurrency + ", productId=" + productId + ", timeLimit=" + timeLimit + "}";
    }
}
