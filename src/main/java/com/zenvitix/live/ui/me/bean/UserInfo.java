/*
 * Adds the account, VIP and payment fields to UserProfile. Gson reads the fields of both classes
 * from the same JSON object, since it fills inherited fields too. Values are set only by
 * deserialization, as there are no setters. An absent key leaves an int at 0, so firstRecharge
 * reads as 0 when the server leaves it out.
 */
package com.zenvitix.live.ui.me.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The signed-in user as the server reports it. */
public class UserInfo extends UserProfile {
    /** 1 = VIP. */
    @SerializedName("vip")
    private int vip;
    /** 0 = not VIP. */
    @SerializedName("vipLevel")
    private int vipLevel;
    /** 1 = female. */
    @SerializedName("sex")
    private int sex;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("auditStatus")
    private int auditStatus;
    @SerializedName("authType")
    private String authType;
    @SerializedName("country")
    private String country;
    /** Paid orders. */
    @SerializedName("payCount")
    private int payCount;
    /** 1 once a gem purchase was paid. */
    @SerializedName("rechargeStatus")
    private int rechargeStatus;
    /** 1 once a VIP purchase was paid. */
    @SerializedName("purchaseState")
    private int purchaseState;
    /** 1 while no gem purchase was paid. */
    @SerializedName("firstRecharge")
    private int firstRecharge;

    public int getVip() {
        return vip;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getSex() {
        return sex;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuthType() {
        return authType;
    }

    public String getCountry() {
        return country;
    }

    public int getPayCount() {
        return payCount;
    }

    public int getRechargeStatus() {
        return rechargeStatus;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public int getFirstRecharge() {
        return firstRecharge;
    }

    @Override
    public String toString() {
        // Writes the whole object as JSON, inherited fields included, with a new Gson on each
        // call, so logging a user prints every field.
        return new Gson().toJson(this);
    }
}
