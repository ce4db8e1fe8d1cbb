/*
 * A two-button prompt. "Allow" requests audio, camera and storage permissions, then asks for the
 * overlay permission if FloatWindowManager reports it missing. Either button writes false to
 * setShowPermissionDialog and dismisses.
 */
package com.zenvitix.live.ui.dialog;

import android.Manifest;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.ui.audio.floatview.FloatWindowManager;

/** Explains the permissions calls need; "allow" asks for them and for the overlay. */
public class PermissionGuideDialog extends TwoButtonDialog {

    public static PermissionGuideDialog newInstance(FragmentManager fm) {
        Context context = SocialApplication.getAppContext();
        PermissionGuideDialog dialog = new PermissionGuideDialog();
        dialog.setArguments(TwoButtonDialog.newInstance(fm, true, false, context.getString(R.string.permission_guide_title),
                context.getString(R.string.permission_guide_msg), context.getString(R.string.permission_guide_allow),
                context.getString(R.string.invite_later), false, false, true).getArguments());
        dialog.setFragmentManager(fm);
        dialog.setOkListener(v -> dialog.requestPermissions());
        dialog.setCancelListener(v -> {
            // Declining writes the same false as allowing does, so either choice records the
            // prompt as handled.
            AppPrefs.getInstance().setShowPermissionDialog(false);
            dialog.dismiss();
        });
        return dialog;
    }

    private void requestPermissions() {
        FragmentActivity activity = requireActivity();
        // Request code 100 identifies this answer in the activity's permission result. The request
        // does not block, so the lines below run before the user answers.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        // The overlay check happens right away and does not wait for the runtime permission
        // answers.
        if (!FloatWindowManager.getInstance().hasPermission(activity)) {
            FloatWindowManager.getInstance().requestPermission(activity);
        }
        AppPrefs.getInstance().setShowPermissionDialog(false);
        // Dismissing now does not lose the answer, because it goes to the activity passed above
        // and not to this fragment.
        dismiss();
    }
}
