package com.zenvitix.live.ui.dialog;

import androidx.fragment.app.FragmentManager;

/** A prompt with a confirm button and, when twoButtons is set, a cancel button; confirm is always enabled. */
public class RewardCoinDialog extends TwoButtonDialog {

    public static RewardCoinDialog newInstance(FragmentManager fm, boolean twoButtons, boolean modal, String title,
                                               String content, String okText, String cancelText) {
        return newInstance(fm, twoButtons, modal, title, content, okText, cancelText, false);
    }

    /** As newInstance with the close icon set by showClose, the cancel text first and the confirm text after it. */
    public static RewardCoinDialog newInstanceWithClose(FragmentManager fm, boolean twoButtons, boolean modal, String title,
                                                        String content, String cancelText, String okText, boolean showClose) {
        return newInstance(fm, twoButtons, modal, title, content, okText, cancelText, showClose);
    }

    /** modal makes the dialog ignore outside touches and the back key. */
    public static RewardCoinDialog newInstance(FragmentManager fm, boolean twoButtons, boolean modal, String title,
                                               String content, String okText, String cancelText, boolean showClose) {
        RewardCoinDialog dialog = new RewardCoinDialog();
        dialog.setArguments(TwoButtonDialog.newInstance(fm, twoButtons, modal, title, content, okText, cancelText,
                showClose, false, true).getArguments());
        dialog.setFragmentManager(fm);
        return dialog;
    }
}
