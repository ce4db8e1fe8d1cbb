/*
 * Shows a configurable full-screen dialog with a title, HTML-rendered content, and ok, cancel and
 * close buttons. newInstance packs every option into the arguments. onViewCreated reads them back,
 * applies the cancel, ok-enabled and content-visibility settings, and fills the texts through
 * bindContent. It then wires the buttons to handlers that read the listener fields at click time.
 * None of the buttons dismiss the dialog, so the listeners decide when it closes.
 */
package com.zenvitix.live.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zenvitix.live.R;
import com.zenvitix.live.base.BaseDialogFragment2;
import com.zenvitix.live.binding.TwoButtonBinding;

public class TwoButtonDialog extends BaseDialogFragment2<TwoButtonBinding> {
    /**
     * Listeners are held only in fields, so after system recreation they are null and the buttons
     * do nothing.
     */
    private View.OnClickListener okListener;
    private View.OnClickListener cancelListener;
    private View.OnClickListener closeListener;
    /**
     * These text fields are filled from the arguments in onViewCreated and read by bindContent.
     */
    private String okText;
    private String cancelText;
    private String title;
    private String content;

    private void onOkClicked(View v){
        if(okListener != null){
            okListener.onClick(v);
        }
    }

    private void onCancelClicked(View v){
        if(cancelListener != null){
            cancelListener.onClick(v);
        }
    }

    private void onCloseClicked(View v){
        if(closeListener != null){
            closeListener.onClick(v);
        }
    }

    public static TwoButtonDialog newInstance(FragmentManager fragmentManager,
                                              boolean twoButtons, boolean touchClick, String title, String content,
                                              String okText, String cancelText, boolean canClose, boolean hideContent, boolean okClick){
        TwoButtonDialog fragment = new TwoButtonDialog();
        Bundle bd = new Bundle();
        // The twoButtons flag is stored under the SINGLE key; true shows the cancel button.
        bd.putBoolean("SINGLE", twoButtons);
        bd.putBoolean("TOUCH_CLICK",touchClick);
        bd.putString("TITLE", title);
        bd.putString("CONTENT", content);
        bd.putString("CANCEL_TEXT",cancelText);
        bd.putString("OK_TEXT",okText);
        bd.putBoolean("SHOW_CLOSE",canClose);
        bd.putBoolean("HIDE_CONTENT",hideContent);
        bd.putBoolean("OK_CLICK",okClick);
        fragment.setArguments(bd);
        fragment.setFragmentManager(fragmentManager);
        return fragment;
    }

    public void setOkListener(View.OnClickListener okListener){
        this.okListener = okListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener){
        this.cancelListener = cancelListener;
    }

    public void setCloseListener(View.OnClickListener closeListener){
        this.closeListener = closeListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_two_button;
    }

    /**
     * Reads the text fields, so it works only after onViewCreated has loaded them. content must be
     * non-null because replace is called on it. Newlines become br tags before HTML parsing, so
     * "Line1\nLine2" renders on two lines rather than collapsing into one.
     */
    public void bindContent(boolean twoButtons){
        if(twoButtons){
            binding.btnCancel.setVisibility(View.VISIBLE);
        } else {
            // GONE, so a single-button layout does not keep the cancel button's space.
            binding.btnCancel.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(title);
        this.content = content.replace("\n", "<br>");
        binding.tvContent.setText(Html.fromHtml(this.content));
        binding.btnOk.setText(okText);
        binding.btnCancel.setText(cancelText);
    }

    public TwoButtonDialog showAsDialog(){
        showDialog(fragmentManager);
        return this;
    }

    @Override
    public void applyFullScreenStyle(Dialog dialog){
        if(dialog!=null){
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window dialogWindow = getDialog().getWindow();
            dialogWindow.getDecorView().setPadding(
                    0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window fills the screen in both directions.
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
        Bundle bd = getArguments();
        // Every option, including the button wiring, is applied only when arguments exist;
        // newInstance always sets them.
        if(bd != null) {
            boolean twoButtons = bd.getBoolean("SINGLE");
            title = bd.getString("TITLE");
            content = bd.getString("CONTENT");
            okText = bd.getString("OK_TEXT");
            cancelText = bd.getString("CANCEL_TEXT");
            boolean touchClicked = bd.getBoolean("TOUCH_CLICK");
            boolean okClick = bd.getBoolean("OK_CLICK");
            // A true touch-click flag makes the dialog ignore outside taps and the back key, so
            // only code in the listeners can close it.
            if(touchClicked){
                setCancelable(false);
                getDialog().setCanceledOnTouchOutside(false);
                getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                    // Returning true consumes both the down and up back-key events, so the
                    // dialog's default cancel never runs.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                });
            }
            // When okClick is false, the ok button is disabled and drawn with the other pink
            // background, so onOkClicked cannot fire.
            if(okClick){
                binding.btnOk.setBackgroundResource(R.drawable.rect_rad25_pink);
                binding.btnOk.setEnabled(true);
            } else {
                binding.btnOk.setBackgroundResource(R.drawable.rect25_pink_7777);
                binding.btnOk.setEnabled(false);
            }
            boolean hideContent = bd.getBoolean("HIDE_CONTENT");
            // The content view is only hidden here, never shown again; bindContent still sets its
            // text.
            if(hideContent){
                binding.tvContent.setVisibility(View.GONE);
            }
            bindContent(twoButtons);
            binding.btnOk.setOnClickListener(v->{
                onOkClicked(v);
            });
            binding.btnCancel.setOnClickListener(v->{
                onCancelClicked(v);
            });
            boolean showClose = bd.getBoolean("SHOW_CLOSE");
            // INVISIBLE rather than GONE keeps the close button's space in the layout when it is
            // hidden.
            binding.btnClose.setVisibility(showClose ? View.VISIBLE : View.INVISIBLE);
            binding.btnClose.setOnClickListener(v->{
                onCloseClicked(v);
            });
        }
    }
}
