/*
 * Builds the call-screen event map from whichever of contact, account and user the caller has.
 */
package com.zenvitix.live.stats;

import com.cloud.im.contact.ContactInfo;
import com.zenvitix.live.data.bean.CallAccount;
import com.zenvitix.live.data.bean.CallUser;

import java.util.HashMap;
import java.util.Map;

public final class StatsParams {
    private StatsParams() {
    }

    /** Call event properties: to_uid, room_id, price, price_type, each from what is given. */
    public static Map<String, Object> build(ContactInfo contact, CallAccount account, CallUser user) {
        Map<String, Object> map = new HashMap<>();
        // The call user takes precedence over the contact for to_uid, and only the user supplies
        // room_id. With neither, to_uid is absent.
        if (user != null) {
            map.put("to_uid", user.getUid());
            map.put("room_id", user.getRoomId());
        } else if (contact != null) {
            map.put("to_uid", contact.getUid());
        }
        // Without an account the price keys are omitted, so three nulls give an empty map.
        if (account != null) {
            map.put("price", account.getPrice());
            map.put("price_type", account.getPriceType());
        }
        return map;
    }
}
