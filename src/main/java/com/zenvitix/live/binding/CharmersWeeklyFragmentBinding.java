/*
 * Subclass of SimpleBinding with no members of its own; the constructor forwards the component and
 * root view as received.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CharmersWeeklyFragmentBinding extends SimpleBinding {
    public CharmersWeeklyFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
