/*
 * Forwards to SvgaLoader.load, which ignores an empty name or a null view.
 */
package com.zenvitix.live.utils;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaUtils {
    private SvgaUtils() {
    }

    public static void play(String assetName, SVGAImageView view) {
        SvgaLoader.load(assetName, view);
    }
}
