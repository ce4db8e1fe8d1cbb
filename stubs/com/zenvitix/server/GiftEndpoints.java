// Stands in for the app's backend server: the gift ranking and its tabs.
package com.zenvitix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvitix.server.BackendServer.Call;
import com.zenvitix.server.BackendServer.Reply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class GiftEndpoints {
    private GiftEndpoints() {
    }

    /**
     * Gifts received per host, counted over the window of sort ("day", "week", else all time),
     * for the asked gender and gift (either empty = all), highest first, one page (from 1).
     */
    static Reply rank(Call c) {
        long now = System.currentTimeMillis();
        long since = "day".equals(c.param("sort")) ? now - Db.DAY : "week".equals(c.param("sort")) ? now - 7 * Db.DAY : Long.MIN_VALUE;
        Map<Long, Integer> totals = new HashMap<>();
        for (JsonElement e : c.db.list("giftRecords")) {
            JsonObject record = e.getAsJsonObject();
            JsonObject host = c.db.host(record.get("toId").getAsLong());
            if (host == null || record.get("time").getAsLong() < since
                    || !c.param("giftId").isEmpty() && !c.param("giftId").equals(record.get("giftId").getAsString())
                    || !c.param("gender").isEmpty() && !c.param("gender").equals(host.get("gender").getAsString())) {
                continue;
            }
            totals.merge(host.get("id").getAsLong(), record.get("count").getAsInt(), Integer::sum);
        }
        List<Map.Entry<Long, Integer>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort((a, b) -> b.getValue().equals(a.getValue()) ? Long.compare(a.getKey(), b.getKey()) : b.getValue() - a.getValue());
        int pageSize = (int) Math.max(1, c.longParam("pageSize", 20));
        int from = (int) Math.max(0, (c.longParam("page", 1) - 1) * pageSize);
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(ranked.size(), from + pageSize); i++) {
            JsonObject host = c.db.host(ranked.get(i).getKey());
            JsonObject row = new JsonObject();
            row.addProperty("rank", i + 1);
            row.add("userId", host.get("id"));
            row.add("nickname", host.get("nickname"));
            row.add("avatar", host.get("avatar"));
            row.addProperty("total", ranked.get(i).getValue());
            out.add(row);
        }
        return Reply.ok(out);
    }

    /** The tabs for the gender (tabs without one are for all), the asked tabId selected. */
    static Reply tabs(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.db.list("giftTabs")) {
            JsonObject tab = e.getAsJsonObject().deepCopy();
            String gender = tab.has("gender") ? tab.remove("gender").getAsString() : "";
            if (gender.isEmpty() || c.param("gender").isEmpty() || gender.equals(c.param("gender"))) {
                tab.addProperty("selected", tab.get("id").getAsString().equals(c.param("tabId")));
                out.add(tab);
            }
        }
        return Reply.ok(out);
    }
}
