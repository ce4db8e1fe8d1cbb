package com.zenvitix.live.ui.call.contract;

import com.zenvitix.live.base.BasePresenter;

public interface BeckoningPresenter extends BasePresenter<BeckoningView> {
    /** Requests a beckoning round's hosts; does nothing while a request runs. */
    void getData();
}
