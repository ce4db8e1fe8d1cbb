package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLimitedGemsBinding extends SimpleBinding {
    public DialogLimitedGemsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
