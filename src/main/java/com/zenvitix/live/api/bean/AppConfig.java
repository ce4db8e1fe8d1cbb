/*
 * Gson holder for the server's app settings, read through getters only; fields absent from the
 * JSON stay 0 or null.
 */
package com.zenvitix.live.api.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/** The app's configuration from the server. */
public class AppConfig implements Serializable {
    /** 2 enables heartbeat invites and the tab layout. */
    @SerializedName("mode")
    private int mode;
    @SerializedName("callMinGems")
    private int callMinGems;
    /** 1 = upload logs. */
    @SerializedName("uploadLog")
    private int uploadLog;
    /**
     * Null when the JSON has no such object; the map is returned as held, so callers share one
     * instance.
     */
    @SerializedName("userProperties")
    private Map<String, String> userProperties;
    @SerializedName("noticeType")
    private int noticeType;
    @SerializedName("noticeContent")
    private String noticeContent;

    public int getMode() {
        return mode;
    }

    public int getCallMinGems() {
        return callMinGems;
    }

    public int getUploadLog() {
        return uploadLog;
    }

    public Map<String, String> getUserProperties() {
        return userProperties;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public String getNoticeContent() {
        return noticeContent;
    }
}
