/*
 * Read-only Gson model of a host, each field mapped from the JSON key of the same name, with
 * fields left at 0 or null when a key is absent.
 */
package com.zenvitix.live.api.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A host the user can call: recommended, inviting, or drawn in a beckoning round. */
public class HostInfo implements Serializable {
    /**
     * A long, so ids beyond int range parse without loss.
     */
    @SerializedName("userId")
    private long userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    /** Age as text, "" when unknown. */
    @SerializedName("age")
    private String age;
    @SerializedName("country")
    private String country;
    @SerializedName("countryIcon")
    private String countryIcon;
    /** 5 host. */
    @SerializedName("userType")
    private int userType;
    /** Gems per minute. */
    @SerializedName("callPrice")
    private int callPrice;
    @SerializedName("callScene")
    private int callScene;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAge() {
        return age;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryIcon() {
        return countryIcon;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Returned as sent; 0 when the JSON has no callPrice.
     */
    public int getCallPrice() {
        return callPrice;
    }

    public int getCallScene() {
        return callScene;
    }
}
