package com.zenvitix.live.utils;

/** The gem and VIP pay-source tags of a call, and which one was set last. */
public final class PaySourceTracker {
    private static final PaySourceTracker INSTANCE = new PaySourceTracker();
    private String gemSource = "";
    private String vipSource = "";
    private String last = "";

    private PaySourceTracker() {
    }

    public static PaySourceTracker getInstance() {
        return INSTANCE;
    }

    public void setGemSource(String s) {
        gemSource = s == null ? "" : s;
        last = gemSource;
    }

    public String getGemSource() {
        return gemSource;
    }

    public void setVipSource(String s) {
        vipSource = s == null ? "" : s;
        last = vipSource;
    }

    public String getVipSource() {
        return vipSource;
    }

    /** Whichever source was set most recently, "" if none. */
    public String getCallSource() {
        return last;
    }
}
