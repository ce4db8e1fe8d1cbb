/*
 * Abstract ViewDataBinding that holds a non-null cancel view and a non-null RecyclerView. Each is
 * set once by a subclass constructor, which also passes the component, root and local field count
 * up to ViewDataBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogWalletSelectBinding extends ViewDataBinding {
    @NonNull
    public final View cancelButton;

    @NonNull
    public final RecyclerView recyclerView;

    protected DialogWalletSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancelButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.recyclerView = recyclerView;
    }
}
