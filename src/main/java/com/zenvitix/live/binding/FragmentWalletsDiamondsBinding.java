package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentWalletsDiamondsBinding extends SimpleBinding {
    public FragmentWalletsDiamondsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
