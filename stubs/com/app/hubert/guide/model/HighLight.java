// Stand-in for NewbieGuide (com.app.hubert.guide, served only by JitPack).
package com.app.hubert.guide.model;

import android.view.View;

/** A view cut out of the guide's dim background, grown by a padding. */
public class HighLight {
    public final View view;
    public final Shape shape;
    public final int padding;

    HighLight(View view, Shape shape, int padding) {
        this.view = view;
        this.shape = shape;
        this.padding = padding;
    }

    public enum Shape {
        CIRCLE
    }
}
