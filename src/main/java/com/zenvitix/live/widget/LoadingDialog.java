package com.zenvitix.live.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.zenvitix.live.base.BaseDialogFragment2;

/** A spinner over the screen while a request runs; touches do not close it. */
public class LoadingDialog extends BaseDialogFragment2<ViewDataBinding> {

    /** Creates the dialog without showing it. */
    public static LoadingDialog newInstance(FragmentManager fm) {
        LoadingDialog dialog = new LoadingDialog();
        dialog.setFragmentManager(fm);
        dialog.setCancelable(false);
        return dialog;
    }

    /** Shows the dialog on the fragment manager given to newInstance. */
    public void showAsDialog() {
        showDialog(fragmentManager);
    }

    /** The spinner is built in code, so there is no layout. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(new ProgressBar(inflater.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }
}
