/*
 * Shows a full-screen, untitled dialog with primary, secondary and close buttons. A caller builds
 * it with newInstance, sets the listeners it wants, then calls showAsDialog. onViewCreated wires
 * each button to a private handler that reads the matching listener field at click time, so
 * listeners may be set before or after showing. The primary and secondary buttons only forward the
 * click and leave closing to the caller, while the close button dismisses the dialog itself.
 */
package com.zenvitix.live.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zenvitix.live.R;
import com.zenvitix.live.base.BaseDialogFragment2;
import com.zenvitix.live.binding.ConfirmBinding;

public class ConfirmDialog extends BaseDialogFragment2<ConfirmBinding> {
    /**
     * Listeners are held only in fields, not in the arguments Bundle, so a dialog the system
     * recreates has null listeners and those buttons do nothing.
     */
    private View.OnClickListener primaryListener;
    private View.OnClickListener secondaryListener;

    private void onPrimaryClicked(View v){
        if(primaryListener != null){
            primaryListener.onClick(v);
        }
    }

    private void onSecondaryClicked(View v){
        if(secondaryListener != null){
            secondaryListener.onClick(v);
        }
    }

    private void onDismissClicked(View v){
        // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    public static ConfirmDialog newInstance(FragmentManager fragmentManager){
        ConfirmDialog fragment = new ConfirmDialog();
        Bundle bd = new Bundle();
        fragment.setArguments(bd);
        // The manager is kept on the fragment so showAsDialog can show it without the caller
        // passing it again.
        fragment.setFragmentManager(fragmentManager);
        return fragment;
    }

    public void setSecondaryListener(View.OnClickListener secondaryListener){
        this.secondaryListener = secondaryListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    public ConfirmDialog showAsDialog(){
        showDialog(fragmentManager);
        return this;
    }

    @Override
    public void applyFullScreenStyle(Dialog dialog){
        if(dialog!=null){
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window dialogWindow = getDialog().getWindow();
            // Zeroing the decor view's padding lets the MATCH_PARENT size below reach the screen
            // edges instead of stopping at the theme's inset.
            dialogWindow.getDecorView().setPadding(
                    0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window is full screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            setupWindow(dialogWindow);
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
        binding.btnPrimary.setOnClickListener(v->{
            onPrimaryClicked(v);
        });
        binding.btnSecondary.setOnClickListener(v->{
            onSecondaryClicked(v);
        });
        binding.btnClose.setOnClickListener(v->{
            onDismissClicked(v);
        });
    }

    public void setPrimaryListener(View.OnClickListener primaryListener){
        this.primaryListener = primaryListener;
    }
}
