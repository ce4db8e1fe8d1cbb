package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A SimpleBinding subclass with no members beyond a constructor that forwards component and root.
 */
public class VoiceHeadItemBinding extends SimpleBinding {
    public VoiceHeadItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
