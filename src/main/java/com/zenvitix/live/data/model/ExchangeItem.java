/*
 * Describes one exchange offer as Gson reads it: an id, a direction code and the gem and diamond
 * amounts on each side, read through getters only.
 */
package com.zenvitix.live.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An exchange between gems and diamonds. */
public class ExchangeItem implements Serializable {
    @SerializedName("id")
    private int id;
    /** 1 = gems to diamonds, 2 = diamonds to gems. */
    @SerializedName("type")
    private int type;
    /**
     * Both amounts are stored whichever way the type says the exchange runs.
     */
    @SerializedName("gemAmount")
    private int gemAmount;
    @SerializedName("diamondAmount")
    private int diamondAmount;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getGemAmount() {
        return gemAmount;
    }

    public int getDiamondAmount() {
        return diamondAmount;
    }
}
