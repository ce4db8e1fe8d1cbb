package com.zenvitix.live.ui.giftfeed.contract;

import com.zenvitix.live.base.BasePresenter;

public interface GiftRankContract extends BasePresenter<GiftRankView> {
    /** language and timestamp are taken but not sent. */
    void loadGiftRank(String gender, String giftId, String sort, int page, int pageSize, String language, long timestamp, boolean isRefresh);
}
