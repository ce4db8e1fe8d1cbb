/*
 * Holds one host of a feed as Gson fills it from the JSON keys named in each SerializedName
 * annotation, and implements Serializable so a whole item can be stored or passed between screens.
 * After parsing, only the liked, unread and highlighted flags can be changed in place.
 */
package com.zenvitix.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A host in a feed. */
public class FeedItem implements Serializable {
    /** The host's user id. */
    @SerializedName("id")
    private long id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("country")
    private String country;
    @SerializedName("cover")
    private String cover;
    @SerializedName("liked")
    private boolean liked;
    /**
     * A missing key leaves Gson's default of 0, as liked and highlighted stay false.
     */
    @SerializedName("unread")
    private int unread;
    @SerializedName("highlighted")
    private boolean highlighted;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCountry() {
        return country;
    }

    public String getCover() {
        return cover;
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Setters exist only for these three flags; the id, name, country and cover keep their parsed
     * values.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    /** Above 0 once the user opened a chat from the card. */
    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
