/*
 * Robolectric tests of ObjectUtils' emptiness, reply-success and fast-click checks, and of
 * MultiStateView's state switching and retry callback. ApiResponse values are parsed from JSON
 * with Gson, so the checks see the same objects that a server reply would give.
 */
package com.zenvitix.live.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.Gson;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.base.recyclerview.view.EmptyView;
import com.zenvitix.live.base.recyclerview.view.ErrorView;
import com.zenvitix.live.base.recyclerview.view.MultiStateView;
import com.zenvitix.live.base.util.check.ObjectUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilsTest {

    private static ApiResponse<?> reply(String json) {
        // Uses the raw ApiResponse class, so data comes out as Gson's default types, such as a
        // list or a string.
        return new Gson().fromJson(json, ApiResponse.class);
    }

    @Test
    public void emptinessAndReplySuccess() {
        assertFalse(ObjectUtils.isNotEmpty(null));
        assertFalse(ObjectUtils.isNotEmpty(""));
        assertFalse(ObjectUtils.isNotEmpty(Collections.emptyList()));
        assertFalse(ObjectUtils.isNotEmpty(Collections.emptyMap()));
        assertFalse(ObjectUtils.isNotEmpty(new int[0]));
        assertTrue(ObjectUtils.isNotEmpty("a"));
        assertTrue(ObjectUtils.isNotEmpty(Collections.singletonList(1)));
        assertTrue(ObjectUtils.isNotEmpty(new Object()));
        // For an ApiResponse, emptiness follows data, not code: code 200 with an empty list is
        // empty, while code 500 with one item is not.
        assertFalse(ObjectUtils.isNotEmpty(reply("{\"code\":200,\"data\":[]}")));
        assertTrue(ObjectUtils.isNotEmpty(reply("{\"code\":500,\"data\":[1]}")));

        assertTrue(ObjectUtils.isSuccess(reply("{\"code\":200,\"data\":\"x\"}")));
        assertFalse(ObjectUtils.isSuccess(reply("{\"code\":500,\"data\":\"x\"}")));
        // Success needs code 200 and data present; a missing data field fails the check.
        assertFalse(ObjectUtils.isSuccess(reply("{\"code\":200}")));
        assertFalse(ObjectUtils.isSuccess(null));
    }

    @Test
    public void fastClickGuardRefusesSecondTapWithinInterval() {
        // Moving the clock 10 s forward first puts any earlier click far outside the 2000 ms
        // window, so the first call is not fast.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse(ObjectUtils.isFastClick(2000L));
        // 1500 ms later is inside the window, so the call returns true; 2001 ms after that is
        // outside, so it returns false.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(ObjectUtils.isFastClick(2000L));
        ShadowLooper.idleMainLooper(2001, TimeUnit.MILLISECONDS);
        assertFalse(ObjectUtils.isFastClick(2000L));
    }

    @Test
    public void multiStateViewShowsOneStateAndRetries() {
        MultiStateView view = new MultiStateView(RuntimeEnvironment.getApplication());
        view.setViewState(MultiStateView.VIEW_STATE_ERROR);
        View error = view.getView(MultiStateView.VIEW_STATE_ERROR);
        assertTrue(error instanceof ErrorView && error.getVisibility() == View.VISIBLE);
        assertTrue(view.getView(MultiStateView.VIEW_STATE_EMPTY) instanceof EmptyView);
        assertTrue(view.getView(MultiStateView.VIEW_STATE_EMPTY).getVisibility() == View.GONE);
        // An unknown state number gives null, not an exception.
        assertNull(view.getView(7));

        // A one-element array lets the lambda record the call.
        boolean[] retried = {false};
        ((ErrorView) error).setOnRetryListener(() -> retried[0] = true);
        error.performClick();
        assertTrue(retried[0]);
    }
}
