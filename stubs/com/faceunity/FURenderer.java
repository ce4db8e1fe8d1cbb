// Stand-in for FaceUnity's beauty renderer (com.faceunity, not served by any registry here). It
// draws no beauty effect and tracks no face, so it never reports a track status.
package com.faceunity;

import android.content.Context;

public class FURenderer {
    private OnTrackStatusChangedListener trackStatusListener;

    public FURenderer(Context context) {
    }

    public void setOnTrackStatusChangedListener(OnTrackStatusChangedListener listener) {
        trackStatusListener = listener;
    }

    /** Face tracking changes; status 0 means no face is seen. */
    public interface OnTrackStatusChangedListener {
        void onTrackStatusChanged(int type, int status);
    }
}
