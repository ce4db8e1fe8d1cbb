/*
 * Callbacks the exchange screen gets from ExchangePresenterImpl on the main thread: the offer list
 * and each exchange result.
 */
package com.zenvitix.live.ui.wallets.contract;

import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.base.BaseView;
import com.zenvitix.live.data.model.KeyCacheData;

public interface ExchangeView extends BaseView {
    void onWalletData(ApiResponse<KeyCacheData> response);

    void onExchangeResult(ApiResponse<String> response);
}
