package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Extends SimpleBinding only by name; the component and root view go to the parent constructor.
 */
public class VoiceFragmentBinding extends SimpleBinding {
    public VoiceFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
