/*
 * Holds two views, btnPrimary and btnSecondary, that a subclass supplies through the protected
 * constructor after finding them in the layout.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OptionBinding extends ViewDataBinding {
    @NonNull
    public final View btnPrimary;

    @NonNull
    public final View btnSecondary;

    /**
     * The fields are final, so the two views are fixed for the binding's life.
     */
    protected OptionBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnPrimary, View btnSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
    }
}
