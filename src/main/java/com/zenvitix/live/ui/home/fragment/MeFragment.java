package com.zenvitix.live.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvitix.live.R;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.ui.me.bean.UserInfo;

/** The profile tab, in its smallest form: the user's id and gems. */
public class MeFragment extends Fragment {
    private TextView profile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        profile = new TextView(inflater.getContext());
        return profile;
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfo user = AppPrefs.getInstance().getUserInfo();
        profile.setText(getString(R.string.me_profile, user.getUserId(), user.getGems()));
    }
}
