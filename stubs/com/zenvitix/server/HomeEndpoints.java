// Stands in for the app's backend server: the home screens' feeds, beckoning rounds, notices and
// the app config.
package com.zenvitix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvitix.server.BackendServer.Call;
import com.zenvitix.server.BackendServer.Reply;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

final class HomeEndpoints {
    private static final int NATION_PAGE = 20;

    private HomeEndpoints() {
    }

    static Reply appConfig(Call c) {
        return Reply.ok(c.db.object("appConfig"));
    }

    /** Hosts of countryId (0 = all), online ones first, one page; liked from the caller's likes. */
    static Reply homeFeed(Call c) {
        long countryId = c.longParam("countryId", 0);
        List<JsonObject> hosts = new ArrayList<>();
        for (JsonElement e : c.db.list("hosts")) {
            JsonObject host = e.getAsJsonObject();
            if (countryId == 0 || host.get("countryId").getAsLong() == countryId) {
                hosts.add(host);
            }
        }
        hosts.sort((a, b) -> Boolean.compare(b.get("online").getAsBoolean(), a.get("online").getAsBoolean()));
        JsonObject page = new JsonObject();
        page.add("list", feedItems(c, hosts, (int) c.longParam("page", 1), (int) c.longParam("pageSize", 20)));
        return Reply.ok(page);
    }

    /** Hosts of one country code ("GLOBAL" = all), 20 a page. */
    static Reply nationFeed(Call c) {
        String nation = c.param("nation");
        List<JsonObject> hosts = new ArrayList<>();
        for (JsonElement e : c.db.list("hosts")) {
            JsonObject host = e.getAsJsonObject();
            if ("GLOBAL".equals(nation) || host.get("country").getAsString().equals(nation)) {
                hosts.add(host);
            }
        }
        return Reply.ok(feedItems(c, hosts, (int) c.longParam("page", 1), NATION_PAGE));
    }

    private static JsonArray feedItems(Call c, List<JsonObject> hosts, int page, int pageSize) {
        JsonArray likes = array(c.user, "likes");
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * pageSize); i < Math.min(hosts.size(), page * pageSize); i++) {
            JsonObject host = hosts.get(i);
            JsonObject item = new JsonObject();
            item.add("id", host.get("id"));
            item.add("nickname", host.get("nickname"));
            item.add("country", host.get("country"));
            item.add("cover", host.get("cover"));
            item.addProperty("liked", likes.contains(host.get("id")));
            out.add(item);
        }
        return out;
    }

    static Reply like(Call c) {
        return setLiked(c, true);
    }

    static Reply unlike(Call c) {
        return setLiked(c, false);
    }

    private static Reply setLiked(Call c, boolean liked) {
        JsonObject host = c.db.host(c.longParam("userId", 0));
        if (host == null) {
            return Reply.of(404, "no such host", null);
        }
        JsonArray likes = array(c.user, "likes");
        likes.remove(host.get("id"));
        if (liked) {
            likes.add(host.get("id"));
        }
        return Reply.ok(String.valueOf(liked));
    }

    /**
     * One round of the heartbeat game. Without an online host it fails. VIP users play without a
     * limit; others have beckoning.dailyLimit rounds a day, then countdown is -1 and no host comes.
     */
    static Reply beckoning(Call c) {
        List<JsonObject> online = onlineHosts(c);
        JsonObject out = new JsonObject();
        out.add("cards", new JsonArray());
        if (online.isEmpty()) {
            out.addProperty("error", true);
            return Reply.ok(out);
        }
        int limit = c.db.object("beckoning").get("dailyLimit").getAsInt();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!today.equals(string(c.user, "beckoningDay"))) {
            c.user.addProperty("beckoningDay", today);
            c.user.addProperty("beckoningUsed", 0);
        }
        int left = limit - Db.intOf(c.user, "beckoningUsed");
        if (c.db.isVip(c.user)) {
            out.addProperty("countdown", limit);
        } else if (left <= 0) {
            out.addProperty("countdown", -1);
            return Reply.ok(out);
        } else {
            c.user.addProperty("beckoningUsed", Db.intOf(c.user, "beckoningUsed") + 1);
            out.addProperty("countdown", left - 1);
        }
        Collections.shuffle(online, c.db.random);
        for (JsonObject host : online.subList(0, Math.min(3, online.size()))) {
            out.getAsJsonArray("cards").add(hostInfo(host));
        }
        return Reply.ok(out);
    }

    /** The online hosts in random order. */
    static Reply hostRecommend(Call c) {
        List<JsonObject> online = onlineHosts(c);
        Collections.shuffle(online, c.db.random);
        JsonArray out = new JsonArray();
        for (JsonObject host : online) {
            out.add(hostInfo(host));
        }
        return Reply.ok(out);
    }

    /** The system notices the caller has not read. */
    static Reply sysNotifies(Call c) {
        JsonArray read = array(c.user, "readNotifies");
        JsonArray out = new JsonArray();
        for (JsonElement e : c.db.list("sysNotifies")) {
            if (!read.contains(e.getAsJsonObject().get("notifyId"))) {
                out.add(e);
            }
        }
        return Reply.ok(out);
    }

    static Reply readSysNotify(Call c) {
        for (JsonElement e : c.db.list("sysNotifies")) {
            JsonElement id = e.getAsJsonObject().get("notifyId");
            if (id.getAsLong() == c.longParam("id", -1)) {
                if (!array(c.user, "readNotifies").contains(id)) {
                    array(c.user, "readNotifies").add(id);
                }
                return Reply.ok("1".equals(c.param("clicked")) ? "clicked" : "read");
            }
        }
        return Reply.of(404, "no such notice", null);
    }

    /** Records today's sign-in; true when it is the first of the day. */
    static Reply signIn(Call c) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        boolean first = !today.equals(string(c.user, "signedDay"));
        c.user.addProperty("signedDay", today);
        return Reply.ok(first);
    }

    /** Counts the caller's log uploads. */
    static Reply uploadLog(Call c) {
        c.user.addProperty("logUploads", Db.intOf(c.user, "logUploads") + 1);
        return Reply.ok("received");
    }

    /** Google Play can't be asked from here, so no purchase is verified and nothing is credited. */
    static Reply verifyGooglePurchase(Call c) {
        return Reply.of(402, "purchase not verified", null);
    }

    private static List<JsonObject> onlineHosts(Call c) {
        List<JsonObject> online = new ArrayList<>();
        for (JsonElement e : c.db.list("hosts")) {
            if (e.getAsJsonObject().get("online").getAsBoolean()) {
                online.add(e.getAsJsonObject());
            }
        }
        return online;
    }

    /** A host as the app's HostInfo. */
    private static JsonObject hostInfo(JsonObject host) {
        JsonObject out = new JsonObject();
        out.add("userId", host.get("id"));
        for (String key : new String[]{"nickname", "avatar", "age", "country", "countryIcon"}) {
            out.add(key, host.get(key));
        }
        out.addProperty("userType", 5);
        out.add("callPrice", host.get("pricePerMinute"));
        return out;
    }

    private static JsonArray array(JsonObject o, String name) {
        if (!o.has(name)) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }
}
