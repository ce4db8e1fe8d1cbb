package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLimitedGemsBinding extends SimpleBinding {
    public ActivityLimitedGemsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
