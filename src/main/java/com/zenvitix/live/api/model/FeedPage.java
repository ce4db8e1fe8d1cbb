package com.zenvitix.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of the home feed. */
public class FeedPage {
    @SerializedName("list")
    private List<FeedItem> list;
    /** Set once the page was applied to the list on screen. */
    private transient boolean consumed;

    public List<FeedItem> getList() {
        return list;
    }

    public void markConsumed() {
        consumed = true;
    }
}
