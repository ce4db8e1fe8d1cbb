/*
 * Base binding type for the item_pay_badge layout, with no view fields and only static inflate
 * helpers. The three-argument inflate fills in the default component and defers to the
 * four-argument form, which performs the inflation.
 */
package com.zenvitix.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitix.live.R;

public abstract class ItemPayBadgeBinding extends ViewDataBinding {
    protected ItemPayBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Lets callers skip the component argument by taking whatever DataBindingUtil currently holds
     * as the default.
     */
    @NonNull
    public static ItemPayBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPayBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal returns a plain ViewDataBinding, so this cast holds only if the binding
        // made for R.layout.item_pay_badge is a subtype of this class.
        return (ItemPayBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_badge, root, attachToRoot, component);
    }
}
