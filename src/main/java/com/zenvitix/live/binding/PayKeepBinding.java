/*
 * Exposes a cancel view, a confirm view and an SVGAImageView as public final fields. A subclass
 * fills them once through the protected constructor, which also forwards the component, root and
 * local field count to ViewDataBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class PayKeepBinding extends ViewDataBinding {
    @NonNull
    public final View btnCancel;

    @NonNull
    public final View btnConfirm;

    @NonNull
    public final SVGAImageView svgaView;

    protected PayKeepBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnCancel, View btnConfirm, SVGAImageView svgaView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.svgaView = svgaView;
    }
}
