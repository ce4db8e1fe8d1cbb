/*
 * Shows a full-screen, untitled dialog with a primary and a secondary button whose clicks are
 * forwarded to listeners the caller sets. newInstance stores the FragmentManager and a type in the
 * arguments, and showAsDialog shows the dialog through that manager. onViewCreated wires both
 * buttons to handlers that read the listener fields at click time. Neither button dismisses the
 * dialog, so closing is left to the listeners or to the user cancelling.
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
import com.zenvitix.live.binding.OptionBinding;

public class OptionDialog extends BaseDialogFragment2<OptionBinding> {

    /**
     * Listeners are held only in fields, so a dialog the system recreates has none and its buttons
     * do nothing.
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

    /**
     * The type is stored in the arguments Bundle, and the manager is kept on the fragment for
     * showAsDialog.
     */
    public static OptionDialog newInstance(FragmentManager fragmentManager, int type){
        OptionDialog fragment = new OptionDialog();
        Bundle bd = new Bundle();
        bd.putInt("type", type);
        fragment.setArguments(bd);
        fragment.setFragmentManager(fragmentManager);
        return fragment;
    }

    public void setPrimaryListener(View.OnClickListener primaryListener){
        this.primaryListener = primaryListener;
    }

    public void setSecondaryListener(View.OnClickListener secondaryListener){
        this.secondaryListener = secondaryListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_option;
    }

    public OptionDialog showAsDialog(){
        showDialog(fragmentManager);
        return this;
    }

    @Override
    public void applyFullScreenStyle(Dialog dialog){
        if(dialog!=null){
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window dialogWindow = getDialog().getWindow();
            // Zeroing decor padding lets the MATCH_PARENT size below reach the screen edges.
            dialogWindow.getDecorView().setPadding(
                    0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window fills the screen in both directions.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            setupWindow(dialogWindow);
            // The size set on lp is applied after setupWindow runs.
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnPrimary.setOnClickListener(v->{
            onPrimaryClicked(v);
        });

        binding.btnSecondary.setOnClickListener(v->{
            onSecondaryClicked(v);
        });

        Bundle bd = getArguments();
        if(bd != null){
            bd.getInt("type");
        }
    }
}
