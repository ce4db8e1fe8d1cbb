// Stand-in for NewbieGuide (com.app.hubert.guide, served only by JitPack).
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();
    private int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** round: padding in px around the view. */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round) {
        // round becomes padding here; NewbieGuide uses it as a corner radius.
        highLights.add(new HighLight(view, shape, round));
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
