package com.zenvitix.live.ui.godgril.contract;

import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.api.model.FeedItem;
import com.zenvitix.live.base.BaseView;

import java.util.ArrayList;

public interface NationFeedView extends BaseView {
    void onLoadingStart();

    /** Every request ends here, after its result. */
    void onLoadFinished();

    void onEmptyState();

    void onNetworkError();

    /** A first page with items. */
    void onRefreshSuccess(ApiResponse<ArrayList<FeedItem>> response);

    /** A later page; its data may be empty or null. */
    void onLoadMoreSuccess(ApiResponse<ArrayList<FeedItem>> response);
}
