/*
 * Static builders of the property maps that pay screens pass to Analytics. Each one lists its keys
 * in a fixed order and routes them through one private helper that pairs keys with values.
 */
package com.zenvitix.live.stats;

import com.zenvitix.live.api.bean.HostInfo;

import java.util.HashMap;
import java.util.Map;

/** Report properties of the pay screens; null values are stored as "". */
public final class CommonParams {
    private CommonParams() {
    }

    public static Map<String, Object> buildSourceParams(String source, String userId) {
        return map("source", source, "user_id", userId);
    }

    public static Map<String, Object> build(String source, String fakeUid, String productId, String payChannel,
                                            String price) {
        return map("source", source, "fake_uid", fakeUid, "product_id", productId, "pay_channel", payChannel,
                "price", price);
    }

    public static Map<String, Object> buildPmParams(String source, String fakeUid, String fromType, String productId) {
        return map("source", source, "fake_uid", fakeUid, "from_type", fromType, "product_id", productId);
    }

    public static Map<String, Object> buildWithProduct(String source, String userId, String price, String payChannel,
                                                       String productId) {
        return map("source", source, "user_id", userId, "price", price, "pay_channel", payChannel,
                "product_id", productId);
    }

    /** Pay-source tag of a purchase started by a call attempt to user. */
    public static String buildSource(HostInfo user) {
        // A null user gives ""; otherwise a user id of 42 gives "call_42".
        return user == null ? "" : "call_" + user.getUserId();
    }

    private static Map<String, Object> map(String... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments are read as key and value pairs: index i is a key and i + 1 is its value, so
        // callers must pass an even count. A null value becomes "", so ("source", null) stores
        // source as "". Every caller in this class passes literal keys.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String v = keysAndValues[i + 1];
            map.put(keysAndValues[i], v == null ? "" : v);
        }
        return map;
    }
}
