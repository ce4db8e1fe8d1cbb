// Stand-in for FaceUnity's per-call beauty state (com.faceunity.fulive.entity, not served by any
// registry here). The stand-in renderer keeps no beauty or face state, so there is nothing to clear.
package com.faceunity.fulive.entity;

public final class FaceBeautyState {
    private static final FaceBeautyState INSTANCE = new FaceBeautyState();

    private FaceBeautyState() {
    }

    public static FaceBeautyState getInstance() {
        return INSTANCE;
    }

    /** Ends the per-call beauty state. */
    public void release() {
    }
}
