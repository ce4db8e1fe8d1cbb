package com.zenvitix.live.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A gift of the gift panel, from the server's gift list. */
public class GiftItem implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    /** Price in gems. */
    @SerializedName("diamond")
    private int diamond;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getDiamond() {
        return diamond;
    }
}
