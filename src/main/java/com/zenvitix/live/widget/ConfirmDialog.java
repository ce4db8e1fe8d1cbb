package com.zenvitix.live.widget;

import androidx.fragment.app.FragmentManager;

import com.zenvitix.live.ui.dialog.TwoButtonDialog;

/** A one-button notice whose text is a subtitle line over the content, e.g. "account removed". */
public class ConfirmDialog extends TwoButtonDialog {

    /** twoButtons false hides the second button; touchClick makes the dialog modal. */
    public static ConfirmDialog newInstance(FragmentManager fm, boolean twoButtons, boolean touchClick, String title,
                                            String okText, String content, String subTitle) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(TwoButtonDialog.newInstance(fm, twoButtons, touchClick, title, subTitle + "\n" + content,
                okText, "", false, false, true).getArguments());
        dialog.setFragmentManager(fm);
        return dialog;
    }
}
