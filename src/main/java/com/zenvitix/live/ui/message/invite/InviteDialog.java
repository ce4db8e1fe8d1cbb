/*
 * Shows a call invitation with the base two-button dialog and passes its dismissal on to an
 * optional listener. newInstance builds a TwoButtonDialog only to copy its arguments into this
 * subclass, so both get the same settings.
 */
package com.zenvitix.live.ui.message.invite;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.api.bean.InviteInfo;
import com.zenvitix.live.ui.dialog.TwoButtonDialog;

/** A host's invitation to call: accept, or later. */
public class InviteDialog extends TwoButtonDialog {
    private DialogInterface.OnDismissListener dismissListener;

    public static InviteDialog newInstance(FragmentManager fm, InviteInfo info) {
        // The app context lets the strings be read without an activity.
        Context context = SocialApplication.getAppContext();
        InviteDialog dialog = new InviteDialog();
        dialog.setArguments(TwoButtonDialog.newInstance(fm, true, false, info.getNickname(),
                context.getString(info.getInviteType() == 1 ? R.string.invite_voice_call : R.string.invite_video_call),
                context.getString(R.string.invite_accept), context.getString(R.string.invite_later),
                false, false, true).getArguments());
        dialog.setFragmentManager(fm);
        // The later button only closes the dialog.
        dialog.setCancelListener(v -> dialog.dismiss());
        return dialog;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base dismissal runs first, then the listener, if one was set.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
