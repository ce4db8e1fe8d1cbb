/*
 * Builds the end-of-call dialog with its five strings in the arguments and shows it through the
 * base class. When the view is created, it fills the avatar, flag, name and duration from those
 * arguments, and the close button dismisses it.
 */
package com.zenvitix.live.zego.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitix.live.R;
import com.zenvitix.live.base.PlainDialogFragment;

/** The end-of-call card: who was called and for how long. */
public class CallEndDialog extends PlainDialogFragment {

    /**
     * Passing the data as arguments lets the fragment rebuild its views after recreation. UID is
     * stored but not read in this class.
     */
    public static void show(FragmentManager fm, String uid, String avatar, String nickname, String flagUrl, String durationText) {
        CallEndDialog dialog = new CallEndDialog();
        Bundle args = new Bundle();
        args.putString("UID", uid);
        args.putString("AVATAR", avatar);
        args.putString("NICKNAME", nickname);
        args.putString("FLAG", flagUrl);
        args.putString("DURATION", durationText);
        dialog.setArguments(args);
        dialog.showDialog(fm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_call_end;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the dialog was created without going through show().
        Bundle args = requireArguments();
        // The avatar is cropped round, and the placeholder shows while the image loads.
        Glide.with(this).load(args.getString("AVATAR")).apply(new RequestOptions().circleCrop().placeholder(R.drawable.placeholder_avatar))
                .into((ImageView) view.findViewById(R.id.call_end_avatar));
        Glide.with(this).load(args.getString("FLAG")).into((ImageView) view.findViewById(R.id.call_end_flag));
        ((TextView) view.findViewById(R.id.call_end_name)).setText(args.getString("NICKNAME"));
        ((TextView) view.findViewById(R.id.call_end_duration)).setText(getString(R.string.call_end_duration, args.getString("DURATION")));
        // Unlike plain dismiss, dismissAllowingStateLoss does not throw once the activity has
        // saved its state.
        view.findViewById(R.id.call_end_close).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
