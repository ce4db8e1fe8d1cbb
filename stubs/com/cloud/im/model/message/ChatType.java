// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.message;

public enum ChatType {
    TEXT(1),
    SAY_HI(2),
    GIFT(3),
    GIFT_GLOBAL(4),
    GIFT_REQUEST(5),
    MEDIA_CALL_CANCEL(6),
    MEDIA_CALL_DECLINE(7),
    MEDIA_CALL_END(8);

    private final int value;

    ChatType(int value) {
        this.value = value;
    }

    /** The type's wire code. */
    public int value() {
        return value;
    }
}
