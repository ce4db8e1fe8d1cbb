/*
 * Exposes six views as final public fields: a Lottie animation, a content view, an empty view, a
 * refresh button, a sliding tab strip and a ViewPager. FragmentLiveBindingImpl fills them through
 * the protected constructor with views it has mapped from the layout.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentLiveBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final View contentView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View refreshButton;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores already-resolved views in argument order. The three middle parameters are plain
     * Views, so callers must keep this order or the fields will point at the wrong views.
     */
    protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, View contentView, View emptyView, View refreshButton, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.refreshButton = refreshButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
