// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.message;

public enum GiftScene {
    MEDIA_CALL(1),
    LIVE(2);

    private final int value;

    GiftScene(int value) {
        this.value = value;
    }

    /** The scene's wire code. */
    public int value() {
        return value;
    }
}
