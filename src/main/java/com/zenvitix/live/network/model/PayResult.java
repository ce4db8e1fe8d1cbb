package com.zenvitix.live.network.model;

import com.google.gson.annotations.SerializedName;

/** An order's checkout page. */
public class PayResult {
    /** The checkout page. */
    @SerializedName("url")
    private String url;
    /** 2 = open in an outside browser, else in the app. */
    @SerializedName("type")
    private int type;

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
