// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

/** The SDK's SVGA view for gifts. */
public class IMSVGAImageView extends SVGAImageView {
    public IMSVGAImageView(Context context) {
        super(context);
    }

    public IMSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMSVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
