/*
 * A read-only holder Gson fills from the server's ad settings JSON; every field has a getter and
 * none has a setter. There is no explicit constructor, so Gson uses the implicit no-arg one and
 * the field initializers run first. A key missing from the JSON therefore keeps its initializer
 * value. For example, {"adInterVipRate":50} yields getAdInterVipRate() 50 while
 * getAdInterVipLimit() stays 10.
 */
package com.zenvitix.live.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Ad rates and limits from the server; the defaults are AppPrefs' fallbacks. */
public class AdConfig implements Serializable {
    /**
     * The rate fields default to 100 and the limit fields to 10, except for the user-detail pair
     * below.
     */
    @SerializedName("adInterVipRate")
    private long adInterVipRate = 100;
    @SerializedName("adInterVipLimit")
    private long adInterVipLimit = 10;
    @SerializedName("adInterFreeGemsRate")
    private long adInterFreeGemsRate = 100;
    @SerializedName("adInterFreeGemsLimit")
    private long adInterFreeGemsLimit = 10;
    /**
     * The user-detail pair differs: its limit defaults to 5 and its rate to 30.
     */
    @SerializedName("adInterUserDetailLimit")
    private long adInterUserDetailLimit = 5;
    @SerializedName("adInterUserDetailRate")
    private long adInterUserDetailRate = 30;
    @SerializedName("adNativeImRate")
    private long adNativeImRate = 100;
    /**
     * The WholeClickable fields are held as long like the rest and are 0 when their key is absent.
     */
    @SerializedName("adNativeImWholeClickable")
    private long adNativeImWholeClickable;
    @SerializedName("adNativeNearbyWholeClickable")
    private long adNativeNearbyWholeClickable;
    @SerializedName("adNativeProfileBottomRate")
    private long adNativeProfileBottomRate = 100;
    @SerializedName("adNativeProfileBottomWholeClickable")
    private long adNativeProfileBottomWholeClickable;
    @SerializedName("adNativeSplashRate")
    private long adNativeSplashRate = 100;
    @SerializedName("adNativeSplashWholeClickable")
    private long adNativeSplashWholeClickable;
    @SerializedName("adNativeProfileOutRate")
    private long adNativeProfileOutRate = 100;
    /**
     * No initializer, so this is 0 unless the server sends it; the same holds for the type switch
     * below.
     */
    @SerializedName("adVideoWatchInterval")
    private long adVideoWatchInterval;
    @SerializedName("adProfileOutTypeSwitch")
    private long adProfileOutTypeSwitch;
    /**
     * The nearby banner limit and rate follow the usual 10 and 100 defaults, while its show field
     * defaults to 0.
     */
    @SerializedName("nearbyNativeBannerLimit")
    private long nearbyNativeBannerLimit = 10;
    @SerializedName("nearbyNativeBannerRate")
    private long nearbyNativeBannerRate = 100;
    @SerializedName("nearbyNativeBannerShow")
    private long nearbyNativeBannerShow;
    /**
     * These general keys from interRate through vipShowImRv all lack initializers, so any missing
     * one reads 0.
     */
    @SerializedName("interRate")
    private long interRate;
    @SerializedName("interLimit")
    private long interLimit;
    @SerializedName("limitAction")
    private long limitAction;
    @SerializedName("showRate")
    private long showRate;
    @SerializedName("vipShowImRv")
    private long vipShowImRv;

    /**
     * Each getter returns its field as set by Gson or by the initializer, with no checks or
     * conversion.
     */
    public long getAdInterVipRate() {
        return adInterVipRate;
    }

    public long getAdInterVipLimit() {
        return adInterVipLimit;
    }

    public long getAdInterFreeGemsRate() {
        return adInterFreeGemsRate;
    }

    public long getAdInterFreeGemsLimit() {
        return adInterFreeGemsLimit;
    }

    public long getAdInterUserDetailLimit() {
        return adInterUserDetailLimit;
    }

    public long getAdInterUserDetailRate() {
        return adInterUserDetailRate;
    }

    public long getAdNativeImRate() {
        return adNativeImRate;
    }

    public long getAdNativeImWholeClickable() {
        return adNativeImWholeClickable;
    }

    public long getAdNativeNearbyWholeClickable() {
        return adNativeNearbyWholeClickable;
    }

    public long getAdNativeProfileBottomRate() {
        return adNativeProfileBottomRate;
    }

    public long getAdNativeProfileBottomWholeClickable() {
        return adNativeProfileBottomWholeClickable;
    }

    public long getAdNativeSplashRate() {
        return adNativeSplashRate;
    }

    public long getAdNativeSplashWholeClickable() {
        return adNativeSplashWholeClickable;
    }

    public long getAdNativeProfileOutRate() {
        return adNativeProfileOutRate;
    }

    public long getAdVideoWatchInterval() {
        return adVideoWatchInterval;
    }

    public long getAdProfileOutTypeSwitch() {
        return adProfileOutTypeSwitch;
    }

    public long getNearbyNativeBannerLimit() {
        return nearbyNativeBannerLimit;
    }

    public long getNearbyNativeBannerRate() {
        return nearbyNativeBannerRate;
    }

    public long getNearbyNativeBannerShow() {
        return nearbyNativeBannerShow;
    }

    public long getInterRate() {
        return interRate;
    }

    public long getInterLimit() {
        return interLimit;
    }

    public long getLimitAction() {
        return limitAction;
    }

    public long getShowRate() {
        return showRate;
    }

    public long getVipShowImRv() {
        return vipShowImRv;
    }
}
