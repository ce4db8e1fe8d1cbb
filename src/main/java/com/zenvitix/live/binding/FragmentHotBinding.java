package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHotBinding extends SimpleBinding {
    public FragmentHotBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
