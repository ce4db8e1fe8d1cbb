/*
 * Callbacks a beckoning request reports: start, then response and success or error, then complete;
 * the offline case skips start and response.
 */
package com.zenvitix.live.ui.call.contract;

import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.base.BaseView;
import com.zenvitix.live.data.model.BeckoningData;

public interface BeckoningView extends BaseView {
    void onBeckoningResponse(ApiResponse<BeckoningData> response);

    void onLoadStart();

    void onLoadSuccess();

    void onLoadError();

    /** Every request ends here. */
    void onLoadComplete();
}
