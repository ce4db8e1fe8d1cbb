package com.zenvitix.live.ui.match;

/** Where the current call was started from, sent along with it; 0 when not from a match entry. */
public class MatchSource {
    public static int current;
}
