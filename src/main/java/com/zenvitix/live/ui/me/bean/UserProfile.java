package com.zenvitix.live.ui.me.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Who the user is and what the user can pay. */
public class UserProfile implements Serializable {
    @SerializedName("userId")
    protected long userId;
    /** 1 user, 5 host, 6 host under audit. */
    @SerializedName("userType")
    protected int userType;
    /** The gem balance. */
    @SerializedName("gems")
    protected int gems;
    /** 1 = calls are billed in gems. */
    @SerializedName("payMode")
    protected int payMode;

    public long getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public int getGems() {
        return gems;
    }

    public int getPayMode() {
        return payMode;
    }
}
