// Stands in for the app's backend server: its state, in memory, seeded from seed.json.
package com.zenvitix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The server's state: the seed's lists ({@link #list}), the users by id, and the orders. An
 * order is a JSON object {orderId, userId, kind GEM/OFFER/VIP, status pending/paid/cancelled,
 * gems, vipDays, vipLevel, amount, currency, productId, channel}; handlers create them pending.
 */
public final class Db {
    static final long HOUR = 3_600_000L;
    static final long DAY = 24 * HOUR;

    final Random random = new Random();
    private final JsonObject seed;
    private final Map<Long, JsonObject> users = new HashMap<>();
    private final JsonArray orders = new JsonArray();
    private long nextUserId = 100_001L;

    private Db(JsonObject seed) {
        this.seed = seed;
        long now = System.currentTimeMillis();
        for (JsonElement e : list("users")) {
            JsonObject user = e.getAsJsonObject();
            users.put(user.get("userId").getAsLong(), user);
            nextUserId = Math.max(nextUserId, user.get("userId").getAsLong() + 1);
        }
        // Gift records carry their age in hours; they become times once, at start.
        for (JsonElement e : list("giftRecords")) {
            JsonObject record = e.getAsJsonObject();
            record.addProperty("time", now - record.get("hoursAgo").getAsLong() * HOUR);
        }
    }

    static Db load(Path file) throws IOException {
        return new Db(JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** A list of the seed, or an empty one; the handlers may change it. */
    public JsonArray list(String name) {
        if (!seed.has(name)) {
            seed.add(name, new JsonArray());
        }
        return seed.getAsJsonArray(name);
    }

    /** An object of the seed, or an empty one. */
    public JsonObject object(String name) {
        if (!seed.has(name)) {
            seed.add(name, new JsonObject());
        }
        return seed.getAsJsonObject(name);
    }

    public JsonArray orders() {
        return orders;
    }

    /** The user of an X-User-Id header; a missing, 0 or unknown id makes a new guest. */
    JsonObject caller(String header) {
        long id = 0;
        try {
            id = header == null ? 0 : Long.parseLong(header.trim());
        } catch (NumberFormatException ignored) {
            // a guest, as for no header
        }
        JsonObject user = users.get(id);
        if (user == null) {
            user = object("guest").deepCopy();
            user.addProperty("userId", nextUserId++);
            users.put(user.get("userId").getAsLong(), user);
        }
        return user;
    }

    public JsonObject user(long id) {
        return users.get(id);
    }

    /** The host of that id, or null. */
    public JsonObject host(long id) {
        for (JsonElement e : list("hosts")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public boolean isVip(JsonObject user) {
        return user.has("vipUntil") && user.get("vipUntil").getAsLong() > System.currentTimeMillis();
    }

    /** The user's paid orders of the given kinds. */
    public int paidOrders(JsonObject user, String... kinds) {
        int count = 0;
        for (JsonElement e : orders) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("userId").getAsLong() == user.get("userId").getAsLong()
                    && "paid".equals(order.get("status").getAsString())
                    && (kinds.length == 0 || Arrays.asList(kinds).contains(order.get("kind").getAsString()))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Pays a pending order as its payment page would: gems are added, VIP extended, and a pay
     * notice queued for the user. Only tests call this; the app can't.
     */
    public synchronized boolean markPaid(String orderId) {
        for (JsonElement e : orders) {
            JsonObject order = e.getAsJsonObject();
            if (!order.get("orderId").getAsString().equals(orderId) || !"pending".equals(order.get("status").getAsString())) {
                continue;
            }
            order.addProperty("status", "paid");
            JsonObject user = users.get(order.get("userId").getAsLong());
            user.addProperty("gems", user.get("gems").getAsInt() + intOf(order, "gems"));
            if (intOf(order, "vipDays") > 0) {
                long from = Math.max(System.currentTimeMillis(), user.has("vipUntil") ? user.get("vipUntil").getAsLong() : 0);
                user.addProperty("vipUntil", from + intOf(order, "vipDays") * DAY);
                user.addProperty("vipLevel", intOf(order, "vipLevel"));
            }
            JsonObject notify = new JsonObject();
            notify.addProperty("orderId", orderId);
            String kind = order.get("kind").getAsString();
            notify.addProperty("type", "VIP".equals(kind) ? "VIP" : "GEM");
            notify.add("channel", order.get("channel"));
            notify.add("amount", order.get("amount"));
            notify.add("productCurrency", order.get("currency"));
            notify.add("productId", order.get("productId"));
            notify.addProperty("timeLimit", "OFFER".equals(kind) ? 1 : 0);
            if (!user.has("payNotifies")) {
                user.add("payNotifies", new JsonArray());
            }
            user.getAsJsonArray("payNotifies").add(notify);
            return true;
        }
        return false;
    }

    static int intOf(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
    }
}
