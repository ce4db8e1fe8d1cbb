package com.zenvitix.live.stats;

import com.cloud.im.contact.ContactInfo;

public final class StatsSource {
    private StatsSource() {
    }

    /** Pay-source tag of a purchase started inside a call with contact. */
    public static String of(ContactInfo contact) {
        return contact == null ? "video_call" : "video_call_" + contact.getUid();
    }
}
