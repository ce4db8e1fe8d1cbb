// Stand-in for an ad loaded by the ad-network SDKs, which can't be had here.
package com.zenvitix.live.ads;

/** A loaded ad, held by AdManager until a screen takes it. */
public abstract class AdItem {
}
