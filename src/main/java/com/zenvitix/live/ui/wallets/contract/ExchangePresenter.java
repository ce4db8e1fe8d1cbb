package com.zenvitix.live.ui.wallets.contract;

import com.zenvitix.live.base.BasePresenter;

public interface ExchangePresenter extends BasePresenter<ExchangeView> {
    /** The exchange offers, for onWalletData. */
    void getData();

    /** Exchanges by the offer; onExchangeResult gets 200, or 1002/1011 when the balance is short. */
    void exchange(int itemId);
}
