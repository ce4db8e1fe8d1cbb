/*
 * Builds a rating prompt on TwoButtonDialog's arguments and adds a five-star RatingBar to its card
 * at run time, just below the message text. Only the close icon gets a listener here, and it
 * dismisses the dialog. getStars reads the bar's current rating.
 */
package com.zenvitix.live.ui.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.ui.dialog.TwoButtonDialog;

/** Asks the user to rate the app with up to five stars. */
public class RatingDialog extends TwoButtonDialog {
    private RatingBar ratingBar;

    public static RatingDialog newInstance(FragmentManager fm) {
        Context context = SocialApplication.getAppContext();
        RatingDialog dialog = new RatingDialog();
        dialog.setArguments(TwoButtonDialog.newInstance(fm, false, false, context.getString(R.string.rating_title),
                context.getString(R.string.rating_msg), context.getString(R.string.rating_submit), "",
                true, false, true).getArguments());
        dialog.setFragmentManager(fm);
        dialog.setCloseListener(v -> dialog.dismiss());
        return dialog;
    }

    /** The stars picked, 0 to 5. */
    public int getStars() {
        // The cast drops any fraction, though step size 1 keeps ratings whole. Before
        // onViewCreated the bar is null, so this gives 0.
        return ratingBar == null ? 0 : (int) ratingBar.getRating();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new bar is made for each view, so a recreated view starts again at zero stars.
        ratingBar = new RatingBar(view.getContext());
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        // The bar goes into tvContent's parent at the index after tvContent; for example, with
        // tvContent at index 1 the bar goes to 2 and later children move down. The LinearLayout
        // params assume that parent is a LinearLayout.
        ViewGroup card = (ViewGroup) binding.tvContent.getParent();
        card.addView(ratingBar, card.indexOfChild(binding.tvContent) + 1,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
