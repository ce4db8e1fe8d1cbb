package com.zenvitix.live.api.bean;

import com.google.gson.annotations.SerializedName;

/** A host's invitation to call; the host is the one to call back. */
public class InviteInfo extends HostInfo {
    /** 1 voice, 2 video. */
    @SerializedName("inviteType")
    private int inviteType;

    public int getInviteType() {
        return inviteType;
    }
}
