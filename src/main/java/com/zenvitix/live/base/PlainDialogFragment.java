package com.zenvitix.live.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** A BaseDialogFragment2 whose layout is plain: nothing in it is data-bound. */
public abstract class PlainDialogFragment extends BaseDialogFragment2<ViewDataBinding> {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    /** Shows the dialog on the fragment manager it was made with. */
    public void showDialog() {
        showDialog(fragmentManager);
    }
}
