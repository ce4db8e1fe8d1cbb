/*
 * Holds the server's limited gem offers and the payment methods usable for them. Each offer item
 * carries both server fields and a price part that callers fill in later through setPrice and
 * setPriceLoaded.
 */
package com.zenvitix.live.api.bean;

import com.google.gson.annotations.SerializedName;
import com.zenvitix.live.net.model.PaymentMethodInfo;

import java.io.Serializable;
import java.util.ArrayList;

/** The limited gem offers and how they can be paid. */
public class LimitedOfferInfo {
    /**
     * Null when the JSON omits the key, so callers must check before iterating.
     */
    @SerializedName("paymentMethods")
    private ArrayList<PaymentMethodInfo.PaymentMethodItem> paymentMethods;
    @SerializedName("offerItems")
    private ArrayList<LimitedOfferItem> offerItems;

    public ArrayList<PaymentMethodInfo.PaymentMethodItem> getPaymentMethods() {
        return paymentMethods;
    }

    public ArrayList<LimitedOfferItem> getOfferItems() {
        return offerItems;
    }

    /**
     * Static, so Gson can build items without an outer instance.
     */
    public static class LimitedOfferItem implements Serializable {
        @SerializedName("skuId")
        private String skuId;
        @SerializedName("gemCount")
        private int gemCount;
        @SerializedName("title")
        private String title;
        /** "" or "0" hides the price box. */
        @SerializedName("discount")
        private String discount;
        /** Price sent back with the order. */
        @SerializedName("amount")
        private int amount;
        /** The store's localized price. */
        @SerializedName("price")
        private String price;
        /**
         * False unless the JSON or setPriceLoaded sets it.
         */
        @SerializedName("priceLoaded")
        private boolean priceLoaded;

        public String getSkuId() {
            return skuId;
        }

        public int getGemCount() {
            return gemCount;
        }

        public String getTitle() {
            return title;
        }

        public String getDiscount() {
            return discount;
        }

        public int getAmount() {
            return amount;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceLoaded(boolean priceLoaded) {
            this.priceLoaded = priceLoaded;
        }
    }
}
