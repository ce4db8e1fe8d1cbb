/*
 * Shows a full-screen, untitled dialog with confirm and cancel buttons and the pay_keep SVGA
 * animation. newInstance stores the FragmentManager for showAsDialog, and onViewCreated wires both
 * buttons and starts the animation. Each button forwards its click, with the clicked view, to
 * confirmListener when one is set, and then dismisses the dialog.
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
import com.zenvitix.live.binding.PayKeepBinding;
import com.zenvitix.live.utils.SvgaLoader;

public class PayKeepDialog extends BaseDialogFragment2<PayKeepBinding> {

    /**
     * Held only in a field, so a recreated dialog has none and its buttons just dismiss.
     */
    private View.OnClickListener confirmListener;

    private void onConfirmClicked(View v){
        if(confirmListener != null){
            confirmListener.onClick(v);
        }
        // Dismissing after the listener runs closes the dialog even when no listener is set.
        dismiss();
    }

    private void onCancelClicked(View v){
        if(confirmListener != null){
            confirmListener.onClick(v);
        }
        dismiss();
    }

    public static PayKeepDialog newInstance(FragmentManager fragmentManager){
        PayKeepDialog fragment = new PayKeepDialog();
        Bundle bd = new Bundle();
        fragment.setArguments(bd);
        fragment.setFragmentManager(fragmentManager);
        return fragment;
    }

    public void setConfirmListener(View.OnClickListener confirmListener){
        this.confirmListener = confirmListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_paykeep;
    }

    public PayKeepDialog showAsDialog(){
        showDialog(fragmentManager);
        return this;
    }

    @Override
    public void applyFullScreenStyle(Dialog dialog){
        if(dialog!=null){
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window dialogWindow = getDialog().getWindow();
            // Zero decor padding lets the MATCH_PARENT size reach the screen edges.
            dialogWindow.getDecorView().setPadding(
                    0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window fills the screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            setupWindow(dialogWindow);
            // The size on lp is applied after setupWindow runs.
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the dialog is built, for the untitled style to apply.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnConfirm.setOnClickListener(v->{
            onConfirmClicked(v);
        });
        binding.btnCancel.setOnClickListener(v->{
            onCancelClicked(v);
        });
        // Uses the same animation file as the exit confirmation dialog.
        SvgaLoader.load("pay_keep.svga", binding.svgaView);
    }
}
