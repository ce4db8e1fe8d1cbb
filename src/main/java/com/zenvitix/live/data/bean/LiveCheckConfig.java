/*
 * Settings Gson fills from the answer to reportConnected: whether the check runs, its start delay,
 * and interval and count values. Of all fields, only retryCount can be written from code.
 */
package com.zenvitix.live.data.bean;

import com.google.gson.annotations.SerializedName;

/** How a live stream is checked. */
public class LiveCheckConfig {
    @SerializedName("enabled")
    private boolean enabled;
    /** Milliseconds before the check starts. */
    @SerializedName("delay")
    private long delay;
    @SerializedName("interval")
    private int interval;
    @SerializedName("count")
    private int count;
    @SerializedName("retryCount")
    private int retryCount;

    public boolean isEnabled() {
        return enabled;
    }

    public long getDelay() {
        return delay;
    }

    public int getInterval() {
        return interval;
    }

    public int getCount() {
        return count;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
