// Stand-in for a native ad rendered by the ad-network SDKs, which can't be had here.
package com.zenvitix.live.ads;

import android.view.View;

public class NativeAdItem extends AdItem {
    /** The rendered ad, ready to be added to a container. */
    public View adView;
}
