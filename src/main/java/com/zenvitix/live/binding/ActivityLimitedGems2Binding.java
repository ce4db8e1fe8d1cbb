package com.zenvitix.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of activity_limited_gems2, whose views are those of activity_limited_gems. */
public class ActivityLimitedGems2Binding extends ActivityLimitedGemsBinding {
    public ActivityLimitedGems2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
