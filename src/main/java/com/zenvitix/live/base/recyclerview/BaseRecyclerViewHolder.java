package com.zenvitix.live.base.recyclerview;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** A list row holding the binding of its layout; subclasses fill it in bind, after super.bind. */
public abstract class BaseRecyclerViewHolder<T, B extends ViewDataBinding> extends BaseViewHolder {
    protected final B binding;
    protected final Context context;

    public BaseRecyclerViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();
    }

    public void bind(T data) {
        binding.executePendingBindings();
    }
}
