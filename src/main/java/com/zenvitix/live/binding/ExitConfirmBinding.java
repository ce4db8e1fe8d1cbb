/*
 * Abstract ViewDataBinding that holds four non-null views: an AdContainerView, two plain Views and
 * an SVGAImageView. A subclass constructor sets each one once, alongside the component, root and
 * local field count it passes to ViewDataBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.zenvitix.live.ads.AdContainerView;

public abstract class ExitConfirmBinding extends ViewDataBinding {
    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final View btnCancel;

    @NonNull
    public final View btnThinkAgain;

    @NonNull
    public final SVGAImageView svgaView;

    /**
     * The argument order fixes which located view lands in which field, so a subclass must pass
     * its views in this same order.
     */
    protected ExitConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, AdContainerView adContainer, View btnCancel, View btnThinkAgain, SVGAImageView svgaView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnCancel = btnCancel;
        this.btnThinkAgain = btnThinkAgain;
        this.svgaView = svgaView;
    }
}
