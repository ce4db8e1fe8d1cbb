/*
 * A SimpleBinding subtype that adds nothing; its constructor passes the component and root view
 * straight up.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VideoFloatLayoutBinding extends SimpleBinding {
    public VideoFloatLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
