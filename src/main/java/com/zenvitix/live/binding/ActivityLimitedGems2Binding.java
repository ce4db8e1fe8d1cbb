package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLimitedGems2Binding extends SimpleBinding {
    public ActivityLimitedGems2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
