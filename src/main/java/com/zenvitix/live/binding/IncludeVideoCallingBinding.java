package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeVideoCallingBinding extends SimpleBinding {
    public IncludeVideoCallingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
