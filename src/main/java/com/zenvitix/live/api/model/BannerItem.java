package com.zenvitix.live.api.model;

import com.google.gson.annotations.SerializedName;

/** A banner of the feeds. */
public class BannerItem {
    /** Live room that the banner opens. */
    @SerializedName("roomId")
    private String roomId;
    /** Link that the banner opens. */
    @SerializedName("link")
    private String link;
    /** The banner's picture. */
    @SerializedName("image")
    private String image;

    public String getRoomId() {
        return roomId;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }
}
