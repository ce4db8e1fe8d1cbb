/*
 * Hosts the feed as a child fragment inside a bare container built in code.
 */
package com.zenvitix.live.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvitix.live.R;
import com.zenvitix.live.ui.home.activity.HomeActivity;

/** The home tab: the feed of all countries. */
public class HomeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The child transaction in onViewCreated targets this id through view.getId().
        root.setId(R.id.home_feed_container);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager restores the feed itself, so adding it again
        // would stack a second copy. commitNow adds it at once, before this method returns.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(view.getId(), HomeFeedFragment.newInstance(0, HomeActivity.configReady, true))
                    .commitNow();
        }
    }

    /** The layout shown, reported with the tab's analytics; "" until the feed is on screen. */
    public String getSource() {
        return getView() == null ? "" : "hot";
    }
}
