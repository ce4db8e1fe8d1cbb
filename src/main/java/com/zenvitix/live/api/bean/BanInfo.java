package com.zenvitix.live.api.bean;

import com.google.gson.annotations.SerializedName;

/** Why an account is banned. */
public class BanInfo {
    /** 10000 and above = permanent. */
    @SerializedName("code")
    private int code;
    @SerializedName("title")
    private String title;

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
