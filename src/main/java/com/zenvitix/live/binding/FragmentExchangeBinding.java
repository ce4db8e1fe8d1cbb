/*
 * Holds six views, a balance TextView, a RecyclerView and four plain Views, as final public fields
 * that are set once by the protected constructor. Concrete bindings such as
 * FragmentWalletsDiamondsBinding look the views up and pass them in.
 */
package com.zenvitix.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentExchangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceText;

    @NonNull
    public final View lowerTab;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View switchButton;

    @NonNull
    public final View tabContainer;

    @NonNull
    public final View upperTab;

    /**
     * Views arrive already resolved and are stored in argument order. _localFieldCount goes to
     * ViewDataBinding as the number of observable slots to track.
     */
    protected FragmentExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceText, View lowerTab, RecyclerView recyclerView, View switchButton, View tabContainer, View upperTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
        this.lowerTab = lowerTab;
        this.recyclerView = recyclerView;
        this.switchButton = switchButton;
        this.tabContainer = tabContainer;
        this.upperTab = upperTab;
    }
}
