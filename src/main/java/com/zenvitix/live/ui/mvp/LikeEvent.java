package com.zenvitix.live.ui.mvp;

/** A like or unlike of a host; feed events come from a feed card of the given country. */
public class LikeEvent {
    private final long userId;
    private final int position;
    private final boolean liked;
    private final boolean feedEvent;
    private final int countryId;
    private final boolean mutual;

    public LikeEvent(long userId, int position, boolean liked, boolean feedEvent, int countryId, boolean mutual) {
        this.userId = userId;
        this.position = position;
        this.liked = liked;
        this.feedEvent = feedEvent;
        this.countryId = countryId;
        this.mutual = mutual;
    }

    public long getUserId() {
        return userId;
    }

    public int getPosition() {
        return position;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isFeedEvent() {
        return feedEvent;
    }

    public int getCountryId() {
        return countryId;
    }

    /** The host likes the user back. */
    public boolean isMutual() {
        return mutual;
    }
}
