/*
 * Creates the gift dialog with an image url and a type in its arguments and hands it the fragment
 * manager; showing it is left to the caller. When the view is created, it loads the image and
 * posts a delayed self-dismiss on the view.
 */
package com.zenvitix.live.zego.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.zenvitix.live.R;
import com.zenvitix.live.base.PlainDialogFragment;

/** Shows a received gift's still image for about two seconds. */
public class GiftImageDialog extends PlainDialogFragment {
    private static final long SHOW_MS = 2000L;
    private final Runnable dismissRunnable = this::dismissAllowingStateLoss;

    /**
     * Despite its name, this only builds and configures the dialog and does not show it. TYPE is
     * stored but not read in this class.
     */
    public static GiftImageDialog newInstance(FragmentManager fm, String imageUrl, int type) {
        GiftImageDialog dialog = new GiftImageDialog();
        Bundle args = new Bundle();
        args.putString("IMAGE_URL", imageUrl);
        args.putInt("TYPE", type);
        dialog.setArguments(args);
        dialog.setFragmentManager(fm);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift_image;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView image = view.findViewById(R.id.gift_image);
        Glide.with(this).load(requireArguments().getString("IMAGE_URL")).into(image);
        // After 2000 ms the dialog dismisses itself, allowing state loss so that it still closes
        // if the activity has already saved its state.
        view.postDelayed(dismissRunnable, SHOW_MS);
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        if (view != null) {
            // Removing the pending dismiss when the view is destroyed keeps it from running on a
            // dialog that is already gone, for example one the user closed early.
            view.removeCallbacks(dismissRunnable);
        }
        super.onDestroyView();
    }
}
