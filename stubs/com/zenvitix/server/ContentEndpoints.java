// Stands in for the app's backend server: configuration, countries, banners and invitations.
package com.zenvitix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvitix.server.BackendServer.Call;
import com.zenvitix.server.BackendServer.Reply;

import java.util.ArrayList;
import java.util.List;

final class ContentEndpoints {
    /**
     * Ten minutes in milliseconds (10 × 60,000 = 600,000): how long a host stays out of one user's
     * invite recommendations after being recommended.
     */
    private static final long INVITE_PAUSE = 10 * 60_000L;

    private ContentEndpoints() {
    }

    static Reply adConfig(Call c) {
        return Reply.ok(c.db.object("adConfig"));
    }

    /** No versionName when the caller's versionCode is the latest; forced below minSupported. */
    static Reply version(Call c) {
        JsonObject latest = c.db.object("version");
        // A missing or non-numeric versionCode reads as 0, so that caller is shown the versionName
        // and is forced whenever minSupported is above 0.
        long sent = c.longParam("versionCode", 0);
        JsonObject info = new JsonObject();
        if (sent < latest.get("versionCode").getAsLong()) {
            info.add("versionName", latest.get("versionName"));
        }
        info.addProperty("updateType", sent < latest.get("minSupported").getAsLong() ? 1 : 2);
        info.add("content", latest.get("content"));
        info.add("url", latest.get("url"));
        JsonObject out = new JsonObject();
        out.add("versionInfo", info);
        out.add("tagList", c.db.list("tags"));
        return Reply.ok(out);
    }

    static Reply countries(Call c) {
        return Reply.ok(c.db.list("countries"));
    }

    /** The banners of the asked type, in stored order. */
    static Reply banners(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.db.list("banners")) {
            // A request without type compares against "", so it matches only banners stored with
            // an empty type. Each match is reduced to roomId, link and image.
            if (e.getAsJsonObject().get("type").getAsString().equals(c.param("type"))) {
                JsonObject banner = new JsonObject();
                banner.add("roomId", e.getAsJsonObject().get("roomId"));
                banner.add("link", e.getAsJsonObject().get("link"));
                banner.add("image", e.getAsJsonObject().get("image"));
                out.add(banner);
            }
        }
        return Reply.ok(out);
    }

    /** Each live country is open to VIP users, and to everyone when it is free. */
    static Reply liveCountries(Call c) {
        boolean vip = c.db.isVip(c.user);
        JsonArray out = new JsonArray();
        for (JsonElement e : c.db.list("liveCountries")) {
            JsonObject country = new JsonObject();
            country.add("code", e.getAsJsonObject().get("code"));
            country.add("name", e.getAsJsonObject().get("name"));
            // A VIP caller gets vip true on every country, whatever its free flag says.
            country.addProperty("vip", vip || e.getAsJsonObject().get("free").getAsBoolean());
            out.add(country);
        }
        return Reply.ok(out);
    }

    /** A random online host that hasn't invited this user in the last ten minutes; null when none. */
    static Reply inviteRecommend(Call c) {
        long now = System.currentTimeMillis();
        // The invite times are kept on the user object held by the Db, so they carry over to later
        // requests.
        if (!c.user.has("invited")) {
            c.user.add("invited", new JsonObject());
        }
        JsonObject invited = c.user.getAsJsonObject("invited");
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonElement e : c.db.list("hosts")) {
            JsonObject host = e.getAsJsonObject();
            String id = host.get("id").getAsString();
            // The comparison is strict, so a host invited exactly 600,000 ms ago is still skipped.
            // At 600,001 ms it is offered again.
            if (host.get("online").getAsBoolean() && (!invited.has(id) || invited.get(id).getAsLong() < now - INVITE_PAUSE)) {
                candidates.add(host);
            }
        }
        if (candidates.isEmpty()) {
            return Reply.ok(null);
        }
        JsonObject host = candidates.get(c.db.random.nextInt(candidates.size()));
        // Recording the pick here is what keeps the same host out of this user's next ten minutes.
        invited.addProperty(host.get("id").getAsString(), now);
        JsonObject out = new JsonObject();
        out.add("userId", host.get("id"));
        for (String key : new String[]{"nickname", "avatar", "age", "country", "countryIcon"}) {
            out.add(key, host.get(key));
        }
        // 5 is the host userType, the same value CallEndpoints gives as HOST.
        out.addProperty("userType", 5);
        out.add("callPrice", host.get("pricePerMinute"));
        out.add("inviteType", host.get("callType"));
        return Reply.ok(out);
    }
}
