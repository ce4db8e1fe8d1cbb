package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentWalletsGemBinding extends SimpleBinding {
    public FragmentWalletsGemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
