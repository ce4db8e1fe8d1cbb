package com.zenvitix.live.ui.dialog;

import androidx.fragment.app.FragmentManager;

/** The account-ban notice. */
public class NoticeDialog extends TwoButtonDialog {

    /**
     * isSingle shows the confirm button alone; otherwise secondText labels a second button. extraText is not shown.
     * confirmEnabled false greys out the confirm button.
     */
    public static NoticeDialog newInstance(FragmentManager fm, boolean isSingle, boolean modal, boolean showClose, String title,
                                           String confirmText, String content, String secondText, String extraText,
                                           boolean confirmEnabled) {
        NoticeDialog dialog = new NoticeDialog();
        dialog.setArguments(TwoButtonDialog.newInstance(fm, !isSingle, modal, title, content, confirmText, secondText,
                showClose, false, confirmEnabled).getArguments());
        dialog.setFragmentManager(fm);
        return dialog;
    }
}
