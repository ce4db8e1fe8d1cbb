/*
 * The contract a home feed screen calls: paged feed loading for one country, and liking or
 * unliking a host.
 */
package com.zenvitix.live.ui.mvp.contract;

import com.zenvitix.live.base.BasePresenter;

public interface HomeFeedPresenter extends BasePresenter<HomeFeedView> {
    void fetchFeed(int page, int pageSize, int countryId, boolean refresh);

    void likeUser(long userId);

    void unlikeUser(long userId);
}
