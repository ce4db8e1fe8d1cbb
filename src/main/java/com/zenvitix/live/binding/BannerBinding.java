/*
 * Abstract binding for R.layout.banner that exposes the pager and the indicator row, with
 * BannerBindingImpl supplying the actual views. Both inflate methods end in
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding made for it,
 * cast here to BannerBinding.
 */
package com.zenvitix.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitix.live.R;
import com.zenvitix.live.widget.BannerViewPager;

public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerPager;

    @NonNull
    public final LinearLayout indicatorLayout;

    /**
     * BannerBindingImpl passes the same slot-1 view for this field and for bannerPager, so both
     * names refer to one pager.
     */
    @NonNull
    public final BannerViewPager viewPager;

    protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerPager, LinearLayout indicatorLayout, BannerViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPager = bannerPager;
        this.indicatorLayout = indicatorLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (BannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.banner, root, attachToRoot, component);
    }
}
