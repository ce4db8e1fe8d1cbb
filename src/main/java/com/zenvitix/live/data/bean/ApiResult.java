package com.zenvitix.live.data.bean;

import com.zenvitix.live.api.model.ApiResponse;

/** The reply envelope under the name the live room uses. */
public class ApiResult<T> extends ApiResponse<T> {
}
