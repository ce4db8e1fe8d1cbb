/*
 * Holds the stored configuration as Gson reads it: everything AppConfig carries plus the home
 * mode, the recharge entry, the proxy pay page and the exit web page, each a type code paired with
 * a URL where one applies. Every field here has only a getter, so its value comes from
 * deserialization alone.
 */
package com.zenvitix.live.data.model;

import com.google.gson.annotations.SerializedName;
import com.zenvitix.live.api.bean.AppConfig;

import java.io.Serializable;

/** The stored configuration: the app's config with the pay and recharge settings. */
public class ConfigInfo extends AppConfig {
    /**
     * A key missing from the JSON leaves the Java default, which is 0 for the int codes and null
     * for the URLs.
     */
    @SerializedName("homeMode")
    private int homeMode;
    @SerializedName("rechargeType")
    private int rechargeType;
    @SerializedName("rechargeUrl")
    private String rechargeUrl;
    /** 2 with a URL = offer the proxy pay page. */
    @SerializedName("payProxyType")
    private int payProxyType;
    @SerializedName("payProxyUrl")
    private String payProxyUrl;
    @SerializedName("exitWebType")
    private int exitWebType;
    @SerializedName("exitWebUrl")
    private String exitWebUrl;

    public int getHomeMode() {
        return homeMode;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public int getPayProxyType() {
        return payProxyType;
    }

    public String getPayProxyUrl() {
        return payProxyUrl;
    }

    public int getExitWebType() {
        return exitWebType;
    }

    public String getExitWebUrl() {
        return exitWebUrl;
    }
}
