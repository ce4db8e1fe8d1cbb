/*
 * Describes one VIP package as Gson reads it, plus display state the client sets afterwards. The
 * server sends ids, titles, quantities and price texts; the store later replaces price, and may
 * set originalPrice and currency, through setters, while position, selection, source and
 * visibility fields have setters for the client's display state. The store SKU, not productId,
 * identifies the package to the store.
 */
package com.zenvitix.live.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A VIP package. */
public class LayoutItem implements Serializable {
    @SerializedName("productId")
    private String productId;
    /** The store SKU. */
    @SerializedName("platformProductId")
    private String platformProductId;
    /** 1 = preselected. */
    @SerializedName("itemType")
    private int itemType;
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    /** 10 = with an arrow. */
    @SerializedName("titleStyle")
    private int titleStyle;
    @SerializedName("quantity")
    private int quantity;
    /**
     * Has a getter but no setter, so it holds only what the server sent, even after setPrice swaps
     * in the store's price text.
     */
    @SerializedName("priceMicros")
    private long priceMicros;
    /** The server's price text until the store's replaces it. */
    @SerializedName("price")
    private String price;
    /** The server's price of one week of the package, e.g. "$2.50" for a 4-week month at $9.99. */
    @SerializedName("priceText")
    private String priceText;
    @SerializedName("originalPrice")
    private String originalPrice;
    @SerializedName("currency")
    private String currency;
    @SerializedName("currencySymbol")
    private String currencySymbol;
    @SerializedName("discount")
    private String discount;
    /**
     * saveValue and bonus are whole numbers read as sent; nothing here derives them from the
     * prices.
     */
    @SerializedName("saveValue")
    private int saveValue;
    @SerializedName("bonus")
    private int bonus;
    @SerializedName("subscription")
    private boolean subscription;
    @SerializedName("showPeriod")
    private boolean showPeriod;
    @SerializedName("showPriceText")
    private boolean showPriceText;
    /**
     * Fields from here down are display state: each has a setter, and only selected also has a
     * getter.
     */
    @SerializedName("position")
    private int position;
    /**
     * selected starts from its JSON key when present, else false, and setSelected changes it;
     * itemType 1 marks the package meant to start selected, but this class does not copy one into
     * the other.
     */
    @SerializedName("selected")
    private boolean selected;
    /**
     * fromTypeOne and fromType are separate fields with separate setters, so setting one leaves
     * the other untouched.
     */
    @SerializedName("fromTypeOne")
    private boolean fromTypeOne;
    @SerializedName("priceVisible")
    private boolean priceVisible;
    @SerializedName("fromType")
    private int fromType;
    @SerializedName("discountVisible")
    private boolean discountVisible;

    public String getProductId() {
        return productId;
    }

    public String getPlatformProductId() {
        return platformProductId;
    }

    public int getItemType() {
        return itemType;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleStyle() {
        return titleStyle;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getPriceMicros() {
        return priceMicros;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceText() {
        return priceText;
    }

    /**
     * Overwrites the server's price text in place; the server's text is not kept elsewhere in this
     * class, while priceText keeps its own per-week text.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getDiscount() {
        return discount;
    }

    public int getSaveValue() {
        return saveValue;
    }

    public int getBonus() {
        return bonus;
    }

    public boolean isSubscription() {
        return subscription;
    }

    public boolean isShowPeriod() {
        return showPeriod;
    }

    public boolean isShowPriceText() {
        return showPriceText;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setFromTypeOne(boolean fromTypeOne) {
        this.fromTypeOne = fromTypeOne;
    }

    public void setPriceVisible(boolean priceVisible) {
        this.priceVisible = priceVisible;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setDiscountVisible(boolean discountVisible) {
        this.discountVisible = discountVisible;
    }
}
