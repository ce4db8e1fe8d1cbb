package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeVideoPassiveCallingBinding extends SimpleBinding {
    public IncludeVideoPassiveCallingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
