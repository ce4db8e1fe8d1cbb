// Stands in for the app's backend server: the calling user's own data.
package com.zenvitix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvitix.server.BackendServer.Call;
import com.zenvitix.server.BackendServer.Reply;

final class UserEndpoints {
    private UserEndpoints() {
    }

    /** The caller as UserInfo: VIP from vipUntil, the purchase flags from the paid orders. */
    static Reply info(Call c) {
        JsonObject u = c.user;
        JsonObject out = new JsonObject();
        for (String key : new String[]{"userId", "userType", "gems", "payMode", "sex", "avatarUrl", "auditStatus", "authType", "country"}) {
            out.add(key, u.get(key));
        }
        boolean vip = c.db.isVip(u);
        out.addProperty("vip", vip ? 1 : 0);
        out.addProperty("vipLevel", vip ? Db.intOf(u, "vipLevel") : 0);
        int gemOrders = c.db.paidOrders(u, "GEM", "OFFER");
        out.addProperty("payCount", c.db.paidOrders(u));
        out.addProperty("rechargeStatus", gemOrders > 0 ? 1 : 0);
        out.addProperty("purchaseState", c.db.paidOrders(u, "VIP") > 0 ? 1 : 0);
        out.addProperty("firstRecharge", gemOrders == 0 ? 1 : 0);
        return Reply.ok(out);
    }

    /** Records the start; a banned user gets 10007 and the ban. */
    static Reply openApp(Call c) {
        c.user.addProperty("lastOpen", System.currentTimeMillis());
        JsonElement ban = c.user.get("ban");
        if (ban != null && !ban.isJsonNull()) {
            return Reply.of(10007, "banned", ban);
        }
        return Reply.ok(null);
    }

    static Reply auditImages(Call c) {
        return Reply.ok(array(c.user, "auditImages"));
    }

    /** The pay notices not yet acknowledged. */
    static Reply payNotifies(Call c) {
        return Reply.ok(array(c.user, "payNotifies"));
    }

    static Reply deletePayNotify(Call c) {
        JsonArray notifies = array(c.user, "payNotifies");
        for (int i = 0; i < notifies.size(); i++) {
            if (notifies.get(i).getAsJsonObject().get("orderId").getAsString().equals(c.param("orderId"))) {
                notifies.remove(i);
                return Reply.ok("deleted");
            }
        }
        return Reply.of(404, "no such notice", null);
    }

    /** Spends the translation price when the gems cover it; data says whether they did. */
    static Reply buyTranslation(Call c) {
        int price = c.db.object("prices").get("translation").getAsInt();
        int gems = c.user.get("gems").getAsInt();
        if (gems < price) {
            return Reply.ok(false);
        }
        c.user.addProperty("gems", gems - price);
        return Reply.ok(true);
    }

    private static JsonArray array(JsonObject o, String name) {
        if (!o.has(name)) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }
}
