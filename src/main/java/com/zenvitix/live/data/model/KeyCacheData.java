package com.zenvitix.live.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The exchange offers: gems to diamonds and diamonds to gems. */
public class KeyCacheData {
    @SerializedName("diamondItems")
    private ArrayList<ExchangeItem> diamondItems;
    @SerializedName("gemItems")
    private ArrayList<ExchangeItem> gemItems;

    public ArrayList<ExchangeItem> getDiamondItems() {
        return diamondItems;
    }

    public ArrayList<ExchangeItem> getGemItems() {
        return gemItems;
    }
}
