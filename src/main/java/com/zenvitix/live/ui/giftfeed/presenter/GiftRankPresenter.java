/*
 * Loads one page of the gift ranking for the attached view and routes each result to either a
 * refresh or an append callback. loadGiftRank first cancels any earlier request held in the shared
 * disposable field. It then subscribes to the ranking call on an IO thread and handles the result
 * on the Android main thread. The private callbacks run in order: start, then success or error.
 * Each checks that a view is still attached before touching it.
 */
package com.zenvitix.live.ui.giftfeed.presenter;

import com.zenvitix.live.base.BasePresenter2;
import com.zenvitix.live.base.common.util.ConnectionUtils;
import com.zenvitix.live.base.util.check.ObjectUtils;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.ui.giftfeed.contract.GiftRankContract;
import com.zenvitix.live.ui.giftfeed.contract.GiftRankView;
import com.zenvitix.live.utils.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

public class GiftRankPresenter extends BasePresenter2<GiftRankView> implements GiftRankContract {

    /**
     * Holds the ranking request in flight; it is replaced on each load and disposed once that
     * request succeeds or fails.
     */
    private Disposable disposable;

    @Override
    public void loadGiftRank(String gender, String giftId, String sort, int page, int pageSize, String language, long timestamp, boolean isRefresh) {

        // Disposing first means only the newest request can reach the view, so a slow older page
        // cannot land after a newer one.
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

        disposable =
                ApiFactory.getService().giftRankDex(gender, giftId, sort, page, pageSize, UUID.randomUUID().toString(), System.currentTimeMillis())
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

    /**
     * A non-empty response goes to onRankRefreshed when isRefresh is true and to onRankLoadedMore
     * otherwise, while an empty one shows the empty state; loading is hidden either way.
     */
    private void onRequestSuccess(boolean isRefresh, ApiResponse response) throws Exception {
        if (ObjectUtils.isNotEmpty(view)) {
            if (ObjectUtils.isNotEmpty(response)) {
                if (isRefresh) {
                    view.onRankRefreshed(response);
                } else {
                    view.onRankLoadedMore(response);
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
