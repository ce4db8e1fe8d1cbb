/*
 * Abstract ViewDataBinding that holds three non-null view references. A subclass constructor sets
 * each one once and passes the component, root and local field count up to ViewDataBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmBinding extends ViewDataBinding {
    @NonNull
    public final View btnClose;

    @NonNull
    public final View btnPrimary;

    @NonNull
    public final View btnSecondary;

    protected ConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnClose, View btnPrimary, View btnSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
    }
}
