package com.zenvitix.live.ui.limited.offer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The home screen's limited-offer banner. */
public class LimitedOfferBannerView extends FrameLayout {
    private int type;

    public LimitedOfferBannerView(Context context) {
        super(context);
    }

    public LimitedOfferBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
    }
}
