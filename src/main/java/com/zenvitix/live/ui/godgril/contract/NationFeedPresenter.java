package com.zenvitix.live.ui.godgril.contract;

import com.zenvitix.live.base.BasePresenter;

public interface NationFeedPresenter extends BasePresenter<NationFeedView> {
    /** nation is the country code; pages count from 1. */
    void requestFeed(int page, String nation, boolean isRefresh);
}
