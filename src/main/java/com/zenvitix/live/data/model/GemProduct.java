/*
 * Describes one gem package in two layers: fields the server sends, read through getters, and
 * store-side price state written later through setters. The server's numeric price and the store's
 * localized priceText are kept apart, so filling in priceText with setPrice never overwrites the
 * server's value.
 */
package com.zenvitix.live.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A gem package. */
public class GemProduct implements Serializable {
    /** Also the store SKU for pay type 1. */
    @SerializedName("productId")
    private String productId;
    /** The product's pay type. */
    @SerializedName("type")
    private int type;
    @SerializedName("amount")
    private int amount;
    @SerializedName("bonus")
    private int bonus;
    @SerializedName("name")
    private String name;
    /** The server's price. */
    @SerializedName("price")
    private double price;
    /** "0" = none. */
    @SerializedName("discount")
    private String discount;
    @SerializedName("svgaUrl")
    private String svgaUrl;
    /**
     * Three independent flags about the discount, stored as the server sends them; none of them is
     * checked against the discount string here.
     */
    @SerializedName("discountConfigured")
    private boolean discountConfigured;
    @SerializedName("showDiscount")
    private boolean showDiscount;
    @SerializedName("fixedDiscount")
    private boolean fixedDiscount;
    /**
     * These five fields have setters only in this class; their SerializedName keys also let Gson
     * fill them when the JSON carries them.
     */
    @SerializedName("priceMicros")
    private long priceMicros;
    @SerializedName("currency")
    private String currency;
    @SerializedName("googlePlay")
    private boolean googlePlay;
    @SerializedName("priceLoaded")
    private boolean priceLoaded;
    @SerializedName("needPrice")
    private boolean needPrice;
    /** The store's localized price. */
    @SerializedName("priceText")
    private String priceText;

    /**
     * For pay type 1 the product id doubles as the store SKU, so it is the key that ties a store
     * price back to this package.
     */
    public String getProductId() {
        return productId;
    }

    public int getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public int getBonus() {
        return bonus;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public boolean isDiscountConfigured() {
        return discountConfigured;
    }

    public boolean isShowDiscount() {
        return showDiscount;
    }

    public boolean isFixedDiscount() {
        return fixedDiscount;
    }

    /**
     * The setters from here down are plain assignments with no checks; a null currency or a zero
     * priceMicros is stored as given.
     */
    public void setPriceMicros(long priceMicros) {
        this.priceMicros = priceMicros;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setGooglePlay(boolean googlePlay) {
        this.googlePlay = googlePlay;
    }

    public void setPriceLoaded(boolean priceLoaded) {
        this.priceLoaded = priceLoaded;
    }

    public void setNeedPrice(boolean needPrice) {
        this.needPrice = needPrice;
    }

    /** The store's localized price; null until billing gave one. */
    public String getPriceText() {
        return priceText;
    }

    /** Sets the store's localized price text; the server's price stays. */
    public void setPrice(String priceText) {
        this.priceText = priceText;
    }
}
