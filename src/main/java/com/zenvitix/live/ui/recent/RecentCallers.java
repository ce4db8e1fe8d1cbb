package com.zenvitix.live.ui.recent;

import android.text.TextUtils;

import com.zenvitix.live.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The latest call partners, newest first, at most MAX of them, kept in AppPrefs. */
public class RecentCallers {
    private static final int MAX = 50;

    /** Moves uid to the front; uids of 0 or less are ignored. */
    public static synchronized void add(long uid) {
        if (uid <= 0) {
            return;
        }
        Set<String> uids = new LinkedHashSet<>();
        uids.add(String.valueOf(uid));
        String stored = AppPrefs.getInstance().getRecentCallers();
        if (!TextUtils.isEmpty(stored)) {
            for (String old : TextUtils.split(stored, ",")) {
                uids.add(old);
            }
        }
        List<String> kept = new ArrayList<>(uids);
        AppPrefs.getInstance().setRecentCallers(TextUtils.join(",", kept.subList(0, Math.min(MAX, kept.size()))));
    }
}
