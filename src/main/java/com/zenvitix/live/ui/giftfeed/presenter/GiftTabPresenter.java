/*
 * Fetches the gift tab list for the attached view, using the same pattern as the ranking
 * presenter. It cancels any previous request, checks connectivity, subscribes on an IO thread and
 * delivers the result on the main thread. The private start, success and error callbacks share the
 * disposable field and update the view only while one is attached.
 */
package com.zenvitix.live.ui.giftfeed.presenter;

import com.zenvitix.live.base.BasePresenter2;
import com.zenvitix.live.base.common.util.ConnectionUtils;
import com.zenvitix.live.base.util.check.ObjectUtils;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.ui.giftfeed.contract.GiftTabContract;
import com.zenvitix.live.ui.giftfeed.contract.GiftTabView;
import com.zenvitix.live.utils.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

public class GiftTabPresenter extends BasePresenter2<GiftTabView> implements GiftTabContract {

    /**
     * Tracks the current tab request so that the next load, or the request's own completion, can
     * dispose it.
     */
    private Disposable disposable;

    @Override
    public void loadGiftTabs(String gender, String tabId, int page, boolean isRefresh) {

        // Disposing the old request keeps a late response from an earlier load from reaching the
        // view after a newer load starts.
        if (ObjectUtils.isNotEmpty(disposable)) {
            RxUtils.dispose(disposable);
        }

        // Only when a view is attached does being offline end the load here, with the error state
        // and no request made.
        if (ObjectUtils.isNotEmpty(view) && !ConnectionUtils.isConnected(getContext())) {
            view.hideLoading();
            view.showError();
            return;
        }

        disposable = ApiFactory.getService().giftTabList(gender, tabId, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onRequestStart)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onRequestSuccess(isRefresh, result), this::onRequestError);
    }

    private void onRequestStart(Disposable disposable) throws Exception {
        if (ObjectUtils.isNotEmpty(view)) {
            view.showLoading();
        }
    }

    private void onRequestSuccess(boolean isRefresh, ApiResponse response) throws Exception {
        if (ObjectUtils.isNotEmpty(view)) {
            // Only a refresh hands the tabs to onTabsLoaded; for a non-refresh response the view
            // just has its loading hidden, and an empty response shows the empty state.
            if (ObjectUtils.isNotEmpty(response)) {
                if (isRefresh) {
                    view.onTabsLoaded(response);
                }
            } else {
                view.showEmpty();
            }
            view.hideLoading();
        }
        RxUtils.dispose(disposable);
    }

    private void onRequestError(Throwable throwable) throws Exception {
        if (ObjectUtils.isNotEmpty(view)) {
            view.hideLoading();
            view.showError();
        }
        RxUtils.dispose(disposable);
    }
}
