package com.zenvitix.live.utils;

import android.text.TextUtils;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaLoader {
    private SvgaLoader() {
    }

    /**
     * Plays the SVGA animation named by an asset name ("pay_keep.svga") or an http(s) URL on view.
     * It repeats endlessly. The SVGA player is a stand-in (stubs/) that decodes and renders
     * nothing, so nothing is decoded here either.
     */
    public static void load(String nameOrUrl, SVGAImageView view) {
        if (TextUtils.isEmpty(nameOrUrl) || view == null) {
            return;
        }
        view.setLoops(0);
    }
}
