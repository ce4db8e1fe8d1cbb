/*
 * Shows the stored user from AppPrefs and fetches it again from the server when the update event
 * is posted as a plain string. The fragment registers on the EventBus in onCreate and unregisters
 * in onDestroy, so events reach it for the fragment's whole life. onResume and each fetch that
 * returns data redraw the text through showUser.
 */
package com.zenvitix.live.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvitix.live.R;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.ui.giftfeed.GiftTabActivity;
import com.zenvitix.live.ui.me.bean.UserInfo;
import com.zenvitix.live.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The profile tab, in its smallest form: the user's id and gems, fetched again on
 * EVENT_ME_UPDATE_USER_INFO, and an entry to the gift ranking.
 */
public class MeFragment extends Fragment {
    private TextView profile;
    private Disposable subscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        profile = new TextView(inflater.getContext());
        page.addView(profile);
        TextView giftRank = new TextView(inflater.getContext());
        giftRank.setText(R.string.gift_rank_title);
        giftRank.setOnClickListener(v -> startActivity(new Intent(getContext(), GiftTabActivity.class)));
        page.addView(giftRank);
        return page;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from AppPrefs each time the tab comes back, picking up changes stored while it
        // was hidden.
        showUser();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Ends a fetch still in flight so its callback no longer runs after the fragment is gone.
        RxUtils.dispose(subscription);
        super.onDestroy();
    }

    @Subscribe
    public void onMessageEvent(String event) {
        // Any other string posted on the bus is ignored.
        if ("EVENT_ME_UPDATE_USER_INFO".equals(event)) {
            // Each request carries a fresh random UUID and the current time. The call runs on the
            // io scheduler, and its answer is handled on the main thread, where views may be
            // changed.
            subscription = ApiFactory.getService().userInfo(UUID.randomUUID().toString(), System.currentTimeMillis())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // A reply without data leaves the stored user and the screen as they are.
                        if (response.getData() != null) {
                            AppPrefs.getInstance().setUserInfo(response.getData());
                            showUser();
                        }
                    }, throwable -> RxUtils.dispose(subscription));
        }
    }

    private void showUser() {
        UserInfo user = AppPrefs.getInstance().getUserInfo();
        // The profile string is formatted with the user id and the gem balance, in that order.
        profile.setText(getString(R.string.me_profile, user.getUserId(), user.getGems()));
    }
}
