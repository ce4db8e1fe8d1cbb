/*
 * Requests one page of a country's hosts at a time. Each call first disposes the previous
 * subscription, so only the latest request reports back. Results go to onFeed on the main thread,
 * while offline and failed requests go to onFailed. For a later page, each outcome calls
 * onLoadMoreSuccess after onLoadFinished, with an empty response when it fails.
 */
package com.zenvitix.live.ui.godgril.presenter;

import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.api.model.FeedItem;
import com.zenvitix.live.base.BasePresenter2;
import com.zenvitix.live.base.common.util.ConnectionUtils;
import com.zenvitix.live.ui.godgril.contract.NationFeedPresenter;
import com.zenvitix.live.ui.godgril.contract.NationFeedView;
import com.zenvitix.live.utils.LogUtils;
import com.zenvitix.live.utils.RxUtils;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Loads the hosts of one country by pages. */
public class NationFeedPresenterImpl extends BasePresenter2<NationFeedView> implements NationFeedPresenter {
    private Disposable disposable;

    @Override
    public void requestFeed(int page, String nation, boolean isRefresh) {
        // This cancels a page still loading; for example, a refresh started while page 3 loads
        // drops page 3's answer.
        RxUtils.dispose(disposable);
        // With no view attached, the offline check is skipped and the request is still sent.
        if (view != null && !ConnectionUtils.isConnected(getContext())) {
            onFailed(isRefresh);
            return;
        }
        if (view != null) {
            // onEmptyState is the call this presenter makes as each request begins.
            view.onEmptyState();
        }
        disposable = ApiFactory.getService().nationFeed(nation, page, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onFeed(response, isRefresh), throwable -> onError(throwable, isRefresh));
    }

    private void onFeed(ApiResponse<ArrayList<FeedItem>> response, boolean isRefresh) {
        if (view == null) {
            return;
        }
        // Null data and zero-size data both count as empty.
        boolean empty = response.getData() == null || response.getData().isEmpty();
        // An empty first page only ends loading; onRefreshSuccess is not called for it.
        if (empty && isRefresh) {
            view.onLoadFinished();
            return;
        }
        if (isRefresh) {
            view.onRefreshSuccess(response);
            view.onLoadFinished();
        } else {
            // Complete first, so that the end of paging the fragment may set stays.
            view.onLoadFinished();
            view.onLoadMoreSuccess(response);
        }
    }

    private void onError(Throwable throwable, boolean isRefresh) {
        LogUtils.logException(throwable);
        if (view != null) {
            onFailed(isRefresh);
        }
    }

    /**
     * A failed later page ends the paging, as an empty one does, so that the footer does not ask
     * again at once; the next refresh starts it again.
     */
    private void onFailed(boolean isRefresh) {
        // Callers call this only while a view is attached, since requestFeed and onError both
        // check for it.
        view.onLoadFinished();
        view.onNetworkError();
        // A failed refresh shows only the error. A failed later page also passes a response with
        // no data, as NationFeedView allows for later pages.
        if (!isRefresh) {
            view.onLoadMoreSuccess(new ApiResponse<>());
        }
    }
}
