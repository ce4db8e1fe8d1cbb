package com.zenvitix.live.api.bean;

import com.google.gson.annotations.SerializedName;
import com.zenvitix.live.data.bean.CallAccount;

import java.io.Serializable;

/** The call account of an outgoing call, with the server's permission check. */
public class CallAuthInfo extends CallAccount {
    @SerializedName("permission")
    private boolean permission;
    @SerializedName("matched")
    private boolean matched;
    @SerializedName("free")
    private boolean free;
    /** Non-empty when the call was transferred. */
    @SerializedName("transferId")
    private String transferId;

    public boolean hasPermission() {
        return permission;
    }

    public boolean isMatched() {
        return matched;
    }

    public boolean isFree() {
        return free;
    }

    public String getTransferId() {
        return transferId;
    }
}
