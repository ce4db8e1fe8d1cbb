/*
 * Exposes six views of a wallet screen as public final fields: an agreement text, a card, a close
 * control, an order-records control, a SmartTabLayout and a ViewPager. A subclass looks these
 * views up in the layout and hands them over through the protected constructor. That constructor
 * forwards the component, the root and the count of observed fields to ViewDataBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class WalletsActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementText;

    @NonNull
    public final View cardView;

    @NonNull
    public final View closeIcon;

    @NonNull
    public final View orderRecordsButton;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected WalletsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementText, View cardView, View closeIcon, View orderRecordsButton, SmartTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.cardView = cardView;
        this.closeIcon = closeIcon;
        this.orderRecordsButton = orderRecordsButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
