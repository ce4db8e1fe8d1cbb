/*
 * Callbacks the live-room presenter invokes on the main thread with the check config, the call
 * account, a low-balance notice, network errors and exit.
 */
package com.zenvitix.live.call.contract;

import com.zenvitix.live.base.BaseView;
import com.zenvitix.live.data.bean.ApiResult;
import com.zenvitix.live.data.bean.CallAccount;
import com.zenvitix.live.data.bean.LiveCheckConfig;

public interface LiveView extends BaseView {
    void onLiveCheckConfig(ApiResult<LiveCheckConfig> result);

    void onAccountLoaded(ApiResult<CallAccount> result);

    void onInsufficientBalance();

    void onNetworkError();

    void onExitLive();
}
