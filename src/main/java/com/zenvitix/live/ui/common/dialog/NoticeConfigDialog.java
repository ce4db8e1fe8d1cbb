package com.zenvitix.live.ui.common.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.ui.dialog.TwoButtonDialog;

/** The hosts' notice from the app config; closing it starts the seven days before it shows again. */
public class NoticeConfigDialog extends TwoButtonDialog {

    /** noticeType is the config's notice type, 1 or -1; both show the same. */
    public static NoticeConfigDialog newInstance(FragmentManager fm, int noticeType, String content) {
        NoticeConfigDialog dialog = new NoticeConfigDialog();
        dialog.setArguments(TwoButtonDialog.newInstance(fm, false, false,
                SocialApplication.getAppContext().getString(R.string.notice_title), content,
                SocialApplication.getAppContext().getString(R.string.ok), "", false, false, true).getArguments());
        dialog.setFragmentManager(fm);
        dialog.setOkListener(v -> dialog.dismiss());
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        AppPrefs.getInstance().setLastNoticeTime(System.currentTimeMillis());
    }
}
