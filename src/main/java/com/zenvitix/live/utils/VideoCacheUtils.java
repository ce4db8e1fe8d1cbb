/*
 * Builds per-user video cache paths, checks whether a file exists and deletes files by path.
 */
package com.zenvitix.live.utils;

import com.zenvitix.live.SocialApplication;

import java.io.File;

/** Preloaded caller videos, stored as cacheDir/video/&lt;userId&gt;.mp4. */
public final class VideoCacheUtils {
    private VideoCacheUtils() {
    }

    public static String getCachePath(String userId) {
        File dir = new File(SocialApplication.getAppContext().getCacheDir(), "video");
        // Runs on every path lookup, so the folder exists before anything is written there; the
        // result is ignored.
        dir.mkdirs();
        return new File(dir, userId + ".mp4").getAbsolutePath();
    }

    public static boolean exists(String userId) {
        // A missing file reports length 0, so only a non-empty file counts as cached.
        return new File(getCachePath(userId)).length() > 0;
    }

    public static void delete(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }
}
