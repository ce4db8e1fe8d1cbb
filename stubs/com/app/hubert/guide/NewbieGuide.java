// Stand-in for NewbieGuide (com.app.hubert.guide, served only by JitPack): guide pages shown over
// an activity, each a dimmed screen with holes around the highlighted views and a layout on top.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public final class NewbieGuide {
    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
