package com.zenvitix.live.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the app's fragments: inflates the layout through DataBindingUtil (binding stays null for
 * a layout the mapper does not know), is registered on EventBus from onCreate to onDestroy, and
 * tracks whether the user sees it (resumed, not hidden, the pager's current page).
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    protected B binding;
    private boolean visibleToUser;
    private boolean dataLoaded;

    protected abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected void initViews(View root) {
    }

    /** Runs once, the first time the fragment becomes visible. */
    protected void onLoadData() {
    }

    /** Called each time the fragment becomes visible; isVisibleToUser() is already true. */
    protected void onVisible() {
    }

    /** Called each time the fragment stops being visible; isVisibleToUser() is still true. */
    protected void onInvisible() {
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    /** Gives EventBus one subscriber method on every fragment; subclasses override it. */
    @Subscribe
    public void onMessageEvent(String event) {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    private void updateVisibility() {
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint();
        if (visible == visibleToUser) {
            return;
        }
        if (visible) {
            visibleToUser = true;
            if (!dataLoaded) {
                dataLoaded = true;
                onLoadData();
            }
            onVisible();
        } else {
            onInvisible();
            visibleToUser = false;
        }
    }
}
