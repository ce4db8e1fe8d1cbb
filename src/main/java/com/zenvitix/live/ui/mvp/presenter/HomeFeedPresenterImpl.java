/*
 * Fetches home feed pages on an IO thread and reports them to the view on the main thread,
 * choosing the view callbacks by whether the request was a refresh or a load-more and whether
 * items came back. Only one feed request is live at a time: each fetch disposes the previous one
 * through the shared disposable. Likes and unlikes share one fire-and-forget path whose answer
 * goes to onStringLoaded. Every callback first checks that a view is still attached.
 */
package com.zenvitix.live.ui.mvp.presenter;

import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.api.model.FeedPage;
import com.zenvitix.live.base.BasePresenter2;
import com.zenvitix.live.base.common.util.ConnectionUtils;
import com.zenvitix.live.ui.mvp.contract.HomeFeedPresenter;
import com.zenvitix.live.ui.mvp.contract.HomeFeedView;
import com.zenvitix.live.utils.LogUtils;
import com.zenvitix.live.utils.RxUtils;

import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Loads the home feed by pages of one country (0 = all) and sends likes. */
public class HomeFeedPresenterImpl extends BasePresenter2<HomeFeedView> implements HomeFeedPresenter {
    /**
     * The live feed request; disposing it before a new fetch stops an older page's answer from
     * reaching the view after a newer request.
     */
    private Disposable feedDisposable;

    @Override
    public void fetchFeed(int page, int pageSize, int countryId, boolean refresh) {
        RxUtils.dispose(feedDisposable);
        // The offline check needs an attached view, so with no view the request goes ahead;
        // offline, the view gets onLoadFinished and then onLoadFailed, and no request is sent.
        if (view != null && !ConnectionUtils.isConnected(getContext())) {
            view.onLoadFinished();
            view.onLoadFailed();
            return;
        }
        if (view != null) {
            view.onLoadEmpty();
        }
        // Each request carries a fresh UUID and the current time in milliseconds; the work runs on
        // the IO scheduler and the answer is delivered on the main thread.
        feedDisposable = ApiFactory.getService().homeFeed(countryId, page, pageSize, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onFeed(response, refresh), throwable -> onFeedError(throwable, refresh));
    }

    private void onFeed(ApiResponse<FeedPage> response, boolean refresh) {
        if (view == null) {
            return;
        }
        FeedPage page = response.getData();
        // Empty covers three cases: no page, a page with a null list, or a page with zero items. A
        // refresh with 0 items only gets onLoadFinished; a load-more with a page of 0 items gets
        // onLoadFinished then onLoadMoreSuccess; a load-more with no page gets onLoadMoreFailed
        // then onLoadFinished.
        boolean empty = page == null || page.getList() == null || page.getList().isEmpty();
        if (!empty) {
            if (refresh) {
                view.onRefreshSuccess(response);
            } else {
                view.onLoadMoreSuccess(response);
            }
            view.onLoadFinished();
        } else if (refresh) {
            view.onLoadFinished();
        } else {
            // With a page but no items the fragment ends the paging itself, after the load is
            // marked complete: the other order lets the footer ask for the next page again.
            if (page != null) {
                view.onLoadFinished();
                view.onLoadMoreSuccess(response);
            } else {
                view.onLoadMoreFailed();
                view.onLoadFinished();
            }
        }
    }

    /**
     * The error is logged even when no view is attached; onLoadFinished comes first, then the
     * refresh or load-more failure.
     */
    private void onFeedError(Throwable throwable, boolean refresh) {
        LogUtils.logException(throwable);
        if (view == null) {
            return;
        }
        view.onLoadFinished();
        if (refresh) {
            view.onLoadFailed();
        } else {
            view.onLoadMoreFailed();
        }
    }

    @Override
    public void likeUser(long userId) {
        // Like requests are not kept in a disposable, so several can be in flight at once and none
        // is cancelled by a later one.
        sendLike(ApiFactory.getService().likeUser(userId, UUID.randomUUID().toString(), System.currentTimeMillis()));
    }

    @Override
    public void unlikeUser(long userId) {
        sendLike(ApiFactory.getService().unlikeUser(userId, UUID.randomUUID().toString(), System.currentTimeMillis()));
    }

    /** The card already shows the new state, so a failure is only logged. */
    private void sendLike(Observable<ApiResponse<String>> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view != null) {
                        view.onStringLoaded(response);
                    }
                }, LogUtils::logException);
    }
}
