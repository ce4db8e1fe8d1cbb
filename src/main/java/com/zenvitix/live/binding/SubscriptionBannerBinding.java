/*
 * Inflates the subscription_banner layout and exposes its title and description TextViews and its
 * ImageView as final fields. The short inflate overload supplies DataBindingUtil's default
 * component and defers to the long one. The long overload runs inflateInternal and casts what it
 * returns.
 */
package com.zenvitix.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitix.live.R;

public abstract class SubscriptionBannerBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    protected SubscriptionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.image = image;
        this.title = title;
    }

    @NonNull
    public static SubscriptionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot are forwarded as given, so LayoutInflater's usual attach rules
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscriptionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A binding of any other type for this layout makes the cast throw ClassCastException.
        return (SubscriptionBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subscription_banner, root, attachToRoot, component);
    }
}
