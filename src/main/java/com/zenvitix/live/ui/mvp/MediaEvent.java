package com.zenvitix.live.ui.mvp;

/** A feed card's media changed; the card at the position is redrawn. */
public class MediaEvent {
    private final int position;

    public MediaEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
