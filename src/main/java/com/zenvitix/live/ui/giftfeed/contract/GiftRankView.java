/*
 * Callbacks for the gift ranking: the loading, empty and error states, and a loaded page as either
 * a refresh or a further page.
 */
package com.zenvitix.live.ui.giftfeed.contract;

import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.base.BaseView;

public interface GiftRankView extends BaseView {
    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();

    void onRankRefreshed(ApiResponse response);

    void onRankLoadedMore(ApiResponse response);
}
