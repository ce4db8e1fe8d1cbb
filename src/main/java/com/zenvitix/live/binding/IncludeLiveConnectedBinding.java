package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeLiveConnectedBinding extends SimpleBinding {
    public IncludeLiveConnectedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
