/*
 * Callbacks for loading gift tabs: the loading, empty and error states, and the loaded tabs.
 */
package com.zenvitix.live.ui.giftfeed.contract;

import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.base.BaseView;

public interface GiftTabView extends BaseView {
    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();

    void onTabsLoaded(ApiResponse response);
}
