package com.zenvitix.live.ui.pay.contract;

import com.zenvitix.live.base.BasePresenter;

/**
 * Binds to SubscriptionView, not GemPayView. Results arrive through showPayChannels.
 */
public interface PayChannelPresenter extends BasePresenter<SubscriptionView> {
    void loadPayChannels(int fromType);
}
