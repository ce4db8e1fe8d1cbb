/*
 * Loads the gift tabs for a gender, by tab id and page.
 */
package com.zenvitix.live.ui.giftfeed.contract;

import com.zenvitix.live.base.BasePresenter;

public interface GiftTabContract extends BasePresenter<GiftTabView> {
    void loadGiftTabs(String gender, String tabId, int page, boolean isRefresh);
}
