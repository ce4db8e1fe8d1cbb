/*
 * Turns call participants into Analytics property maps, one for incoming calls and one for
 * outgoing call attempts.
 */
package com.zenvitix.live.stats;

import com.zenvitix.live.api.bean.CallAuthInfo;
import com.zenvitix.live.api.bean.CallUserInfo;
import com.zenvitix.live.api.bean.HostInfo;

import java.util.HashMap;
import java.util.Map;

public final class ReportParams {
    private ReportParams() {
    }

    /** An incoming call: {room_id, to_uid}. */
    public static Map<String, Object> buildRoomParams(CallUserInfo u) {
        Map<String, Object> map = new HashMap<>();
        map.put("room_id", u.getRoomId());
        map.put("to_uid", u.getUid());
        return map;
    }

    /** A call attempt: {to_uid, country, call_id when authorised}, plus extra. */
    public static Map<String, Object> buildCallParams(HostInfo u, CallAuthInfo auth, Map<String, Object> extra) {
        Map<String, Object> map = new HashMap<>();
        map.put("to_uid", u.getUserId());
        map.put("country", u.getCountry());
        if (auth != null) {
            // A null auth leaves call_id out rather than storing null.
            map.put("call_id", auth.getCallId());
        }
        if (extra != null) {
            // extra is merged last, so its entries replace to_uid, country or call_id on a clash.
            map.putAll(extra);
        }
        return map;
    }
}
