// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.state;

/** The one call/live-video state of this device, driven by ImContext. */
public class CallState {
    /** Phases of the call/live state machine. */
    public enum Phase {
        IDLE,
        OUTGOING,
        INCOMING,
        CONNECTED,
        LIVE_OUTGOING,
        LIVE_INCOMING,
        LIVE_CONNECTED
    }

    private static volatile Phase phase = Phase.IDLE;
    private static volatile boolean inCall;

    /**
     * True while a call is being placed or is connected, or the in-call flag is set; with
     * includeLive also while a live session runs. A ringing incoming call is not busy, so the
     * app can still take it.
     */
    public static boolean isBusy(boolean includeLive) {
        Phase current = phase;
        if (inCall || current == Phase.OUTGOING || current == Phase.CONNECTED) {
            return true;
        }
        return includeLive && isLive(current);
    }

    public static Phase phase() {
        return phase;
    }

    public static void setPhase(Phase newPhase) {
        phase = newPhase;
    }

    public static void setInCall(boolean busy) {
        inCall = busy;
    }

    public static boolean isLive(Phase p) {
        return p == Phase.LIVE_OUTGOING || p == Phase.LIVE_INCOMING || p == Phase.LIVE_CONNECTED;
    }
}
