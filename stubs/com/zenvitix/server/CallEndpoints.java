// Stands in for the app's backend server: video calls, live sessions and the gifts sent in them.
package com.zenvitix.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvitix.server.BackendServer.Call;
import com.zenvitix.server.BackendServer.Reply;

final class CallEndpoints {
    /** userType of a host. */
    private static final int HOST = 5;
    private static long nextId = 700_001L;

    private CallEndpoints() {
    }

    /** Opens or refreshes the caller's live session; the face-check config is enabled for hosts only. */
    static Reply liveConnected(Call c) {
        JsonObject session = new JsonObject();
        session.addProperty("since", System.currentTimeMillis());
        c.db.object("liveSessions").add(c.user.get("userId").getAsString(), session);
        JsonObject config = c.db.object("liveCheck").deepCopy();
        config.addProperty("enabled", config.has("enabled") && config.get("enabled").getAsBoolean() && Db.intOf(c.user, "userType") == HOST);
        return Reply.ok(config);
    }

    /** Closes the caller's live session; 404 when the caller has none open. */
    static Reply closeLive(Call c) {
        JsonElement session = c.db.object("liveSessions").remove(c.user.get("userId").getAsString());
        return session == null ? Reply.of(404, "no live session", null) : Reply.ok("closed " + c.param("streamId"));
    }

    /** The account of a call to the host remoteUid; 1002 when the user is neither VIP nor able to pay a minute. */
    static Reply callAccount(Call c) {
        JsonObject host = c.db.host(c.longParam("remoteUid", 0));
        if (host == null) {
            return Reply.of(404, "no such host", null);
        }
        JsonObject account = account(c, host);
        if (!account.get("livePermission").getAsBoolean()) {
            return Reply.of(1002, "insufficient balance", null);
        }
        return Reply.ok(account);
    }

    /** Whether the user may call the host userId: permission when VIP or able to pay, matched when the host is online. */
    static Reply callAuth(Call c) {
        JsonObject host = c.db.host(c.longParam("userId", 0));
        if (host == null) {
            return Reply.of(404, "no such host", null);
        }
        JsonObject auth = account(c, host);
        auth.addProperty("permission", auth.get("livePermission").getAsBoolean());
        auth.addProperty("matched", host.get("online").getAsBoolean());
        auth.addProperty("free", auth.get("price").getAsInt() == 0);
        auth.addProperty("transferId", "");
        return Reply.ok(auth);
    }

    /** Counts the face-check snapshots received per anchor; an empty image is refused. */
    static Reply liveCheck(Call c) {
        if (c.param("image").isEmpty()) {
            return Reply.of(400, "no image", null);
        }
        JsonObject checks = c.db.object("liveChecks");
        String uid = c.param("uid");
        checks.addProperty(uid, Db.intOf(checks, uid) + 1);
        return Reply.ok("received");
    }

    static Reply giftList(Call c) {
        return Reply.ok(c.db.list("gifts"));
    }

    /**
     * Sends gift giftId to toUid: the gems are taken and a gift record added (data = gems spent),
     * or 1002 when the user has too few. A request (request=true) costs nothing.
     */
    static Reply sendGift(Call c) {
        JsonObject gift = null;
        for (JsonElement e : c.db.list("gifts")) {
            if (e.getAsJsonObject().get("id").getAsLong() == c.longParam("giftId", -1)) {
                gift = e.getAsJsonObject();
            }
        }
        if (gift == null) {
            return Reply.of(404, "no such gift", null);
        }
        if (Boolean.parseBoolean(c.param("request"))) {
            return Reply.ok(0);
        }
        int price = gift.get("diamond").getAsInt();
        int gems = Db.intOf(c.user, "gems");
        if (gems < price) {
            return Reply.of(1002, "insufficient balance", null);
        }
        c.user.addProperty("gems", gems - price);
        JsonObject record = new JsonObject();
        record.addProperty("toId", c.longParam("toUid", 0));
        record.addProperty("giftId", gift.get("id").getAsString());
        record.addProperty("count", 1);
        record.addProperty("time", System.currentTimeMillis());
        c.db.list("giftRecords").add(record);
        return Reply.ok(price);
    }

    /** The CallAccount fields of a call from the caller to host, with fresh call and room ids. */
    private static JsonObject account(Call c, JsonObject host) {
        int price = host.get("pricePerMinute").getAsInt();
        boolean balance = Db.intOf(c.user, "gems") >= price;
        JsonObject account = new JsonObject();
        account.addProperty("price", price);
        account.addProperty("priceText", String.valueOf(price));
        account.addProperty("priceType", Db.intOf(c.user, "payMode") == 1 ? 1 : 0);
        account.addProperty("userType", HOST);
        account.addProperty("callId", String.valueOf(nextId++));
        account.addProperty("roomId", String.valueOf(nextId++));
        account.add("liveRoomId", host.get("liveRoomId"));
        account.add("videoUrl", host.get("videoUrl"));
        account.addProperty("balance", balance);
        account.addProperty("livePermission", balance || c.db.isVip(c.user));
        return account;
    }
}
