/*
 * Holds a close view and a RecyclerView as final public fields. A subclass constructor sets them
 * once after passing the component, root and local field count upward.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentMethodsBinding extends ViewDataBinding {
    @NonNull
    public final View ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    protected PaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }
}
