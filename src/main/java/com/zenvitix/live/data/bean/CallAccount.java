package com.zenvitix.live.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** What a call costs and where it runs, from the server's call/account answer. */
public class CallAccount implements Serializable {
    /** Gems per minute. */
    @SerializedName("price")
    protected int price;
    @SerializedName("priceText")
    protected String priceText;
    /** 1 = the price is shown as text. */
    @SerializedName("priceType")
    protected int priceType;
    /** The remote side's user type (5 = host). */
    @SerializedName("userType")
    protected int userType;
    /** Numeric string. */
    @SerializedName("callId")
    protected String callId;
    /** Numeric string. */
    @SerializedName("roomId")
    protected String roomId;
    @SerializedName("liveRoomId")
    protected String liveRoomId;
    @SerializedName("videoUrl")
    protected String videoUrl;
    @SerializedName("balance")
    protected boolean balance;
    @SerializedName("livePermission")
    protected boolean livePermission;

    public int getPrice() {
        return price;
    }

    public String getPriceText() {
        return priceText;
    }

    public int getPriceType() {
        return priceType;
    }

    public int getUserType() {
        return userType;
    }

    public String getCallId() {
        return callId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean hasBalance() {
        return balance;
    }

    public boolean hasLivePermission() {
        return livePermission;
    }
}
