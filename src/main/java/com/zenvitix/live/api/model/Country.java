package com.zenvitix.live.api.model;

import com.google.gson.annotations.SerializedName;

/** A country tab of the live feed. */
public class Country {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    /** True when the tab is open to the current user. */
    @SerializedName("vip")
    private boolean vip;
    @SerializedName("selected")
    private boolean selected;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isVip() {
        return vip;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
