package com.zenvitix.live.ui.mvp.contract;

import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.api.model.FeedPage;
import com.zenvitix.live.base.BaseView;

public interface HomeFeedView extends BaseView {
    void onRefreshSuccess(ApiResponse<FeedPage> response);

    void onLoadMoreSuccess(ApiResponse<FeedPage> response);

    /** Every request ends here, after its result. */
    void onLoadFinished();

    void onLoadEmpty();

    void onLoadFailed();

    void onLoadMoreFailed();

    /** The answer to a like or unlike. */
    void onStringLoaded(ApiResponse<String> response);
}
