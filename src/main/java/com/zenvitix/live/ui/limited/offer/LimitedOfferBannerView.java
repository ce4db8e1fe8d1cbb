package com.zenvitix.live.ui.limited.offer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenvitix.live.ui.limited.LimitedGemsActivity;

/** The home screen's limited-offer banner: a tap opens the offer. */
public class LimitedOfferBannerView extends FrameLayout {
    private int type;

    public LimitedOfferBannerView(Context context) {
        this(context, null);
    }

    public LimitedOfferBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> LimitedGemsActivity.start(getContext(), ""));
    }

    /** The source code of the screen that shows the banner (1001 = home). */
    public void setType(int type) {
        this.type = type;
    }
}
