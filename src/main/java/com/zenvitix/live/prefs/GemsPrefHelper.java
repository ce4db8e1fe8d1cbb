/*
 * Stores four long timing values for gems in a named preference store through BasePrefs, reached
 * through one instance created at class load. Finish time and statistics time are read with -1 as
 * the default. Limited time and gap time default to fixed durations. The store name is the same
 * string that KeyCachePrefHelper passes.
 */
package com.zenvitix.live.prefs;

public class GemsPrefHelper extends BasePrefs {
    /**
     * Built once when the class loads; the private constructor stops other instances from being
     * made.
     */
    private static final GemsPrefHelper INSTANCE = new GemsPrefHelper("com.zenvitix.live.DEVICE_PREF_HELPER");

    private GemsPrefHelper(String name) {
        super(name);
    }

    public static GemsPrefHelper getInstance() {
        return INSTANCE;
    }

    public long getGemsFinishTime() {
        return getLong("gems_finish_time", -1L);
    }

    public void setGemsFinishTime(long gemsFinishTime) {
        putLong("gems_finish_time", gemsFinishTime);
    }


    public long getGemsLimitedTime() {
        // Default is 1000 × 60 × 30 = 1,800,000, which is thirty minutes when counted in
        // milliseconds.
        return getLong("gems_limited_time", 1000L * 60 * 30);
    }

    public void setGemsLimitedTime(long gemsLimitTime) {
        putLong("gems_limited_time", gemsLimitTime);
    }


    public long getGemsInStatisticsTime() {
        return getLong("gems_in_statistics_time", -1L);
    }

    public void setGemsInStatisticsTime(long inStatisticsTime) {
        putLong("gems_in_statistics_time", inStatisticsTime);
    }

    public long getGemsGapTime() {
        // Default is 1000 × 60 × 60 = 3,600,000, one hour in milliseconds. The leading 1000L keeps
        // the product in long arithmetic.
        return getLong("gems_gap_time", 1000L * 60 * 60);
    }

    public void setGemsGapTime(long gemsGapTime) {
        putLong("gems_gap_time", gemsGapTime);
    }

}
