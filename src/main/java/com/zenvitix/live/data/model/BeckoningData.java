package com.zenvitix.live.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A round of beckoning hosts. */
public class BeckoningData {
    /** Rounds left; negative blocks a round for non-VIP users. */
    @SerializedName("countdown")
    private int countdown;
    @SerializedName("error")
    private boolean error;
    @SerializedName("cards")
    private ArrayList<BeckoningCard> cards;

    public int getCountdown() {
        return countdown;
    }

    public boolean isError() {
        return error;
    }

    public ArrayList<BeckoningCard> getCards() {
        return cards;
    }
}
