/*
 * A dialog fragment whose texts and flags are put into its arguments by newInstance and read back
 * in onViewCreated. The two button listeners are plain fields and are not part of the arguments.
 * The click lambdas read those fields only when a tap happens, so the setters still work after the
 * dialog is shown. showDialog uses the manager stored in newInstance.
 */
package com.zenvitix.live.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zenvitix.live.R;
import com.zenvitix.live.base.BaseDialogFragment2;
import com.zenvitix.live.binding.TwoButtonBinding;

/**
 * A title, a text and a left and a right button, on the two-button dialog's layout (left = the
 * upper button). Texts and flags travel in the arguments; a button with no listener dismisses.
 */
public class CommonDialog extends BaseDialogFragment2<TwoButtonBinding> {
    /**
     * Null means the button only dismisses the dialog. The field is read at click time, so a
     * listener set after the view exists still takes effect.
     */
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    /** twoButtons=false hides the right button; modal makes the dialog not cancelable. */
    public static CommonDialog newInstance(FragmentManager fm, boolean twoButtons, boolean modal, String title, String content,
            String leftText, String rightText, boolean showClose, boolean hideContent) {
        CommonDialog dialog = new CommonDialog();
        Bundle args = new Bundle();
        args.putBoolean("TWO_BUTTONS", twoButtons);
        args.putBoolean("MODAL", modal);
        args.putString("TITLE", title);
        args.putString("CONTENT", content);
        args.putString("LEFT_TEXT", leftText);
        args.putString("RIGHT_TEXT", rightText);
        args.putBoolean("SHOW_CLOSE", showClose);
        args.putBoolean("HIDE_CONTENT", hideContent);
        dialog.setArguments(args);
        dialog.setFragmentManager(fm);
        return dialog;
    }

    /** No close button; the text is hidden when empty. */
    public static CommonDialog newSimple(FragmentManager fm, boolean twoButtons, boolean modal, String title, String content,
            String leftText, String rightText) {
        // hideContent is derived from the text: null or zero-length content hides the text view.
        return newInstance(fm, twoButtons, modal, title, content, leftText, rightText, false, TextUtils.isEmpty(content));
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftListener = listener;
    }

    public void setRightClickListener(View.OnClickListener listener) {
        rightListener = listener;
    }

    /**
     * Shows on the FragmentManager that newInstance passed to setFragmentManager.
     */
    public void showDialog() {
        showDialog(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_two_button;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        // MODAL true makes the back key and outside taps do nothing; false leaves the dialog
        // cancelable by both.
        setCancelable(!args.getBoolean("MODAL"));
        binding.tvTitle.setText(args.getString("TITLE"));
        binding.tvContent.setText(args.getString("CONTENT"));
        // GONE removes the text's space as well as the text.
        binding.tvContent.setVisibility(args.getBoolean("HIDE_CONTENT") ? View.GONE : View.VISIBLE);
        binding.btnOk.setText(args.getString("LEFT_TEXT"));
        binding.btnCancel.setText(args.getString("RIGHT_TEXT"));
        // A one-button dialog removes the right button with GONE, while a hidden close icon uses
        // INVISIBLE, which keeps its space.
        binding.btnCancel.setVisibility(args.getBoolean("TWO_BUTTONS") ? View.VISIBLE : View.GONE);
        binding.btnClose.setVisibility(args.getBoolean("SHOW_CLOSE") ? View.VISIBLE : View.INVISIBLE);
        binding.btnOk.setOnClickListener(v -> onButtonClick(leftListener, v));
        binding.btnCancel.setOnClickListener(v -> onButtonClick(rightListener, v));
        // dismissAllowingStateLoss lets a tap that lands after the state is saved dismiss the
        // dialog without throwing.
        binding.btnClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /**
     * A listener replaces the default dismiss, so a listener that should close the dialog must
     * dismiss it itself.
     */
    private void onButtonClick(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        } else {
            dismissAllowingStateLoss();
        }
    }
}
