// Stands in for the app's backend server: gem and VIP products, limited gem offers, pay channels,
// orders, paying VIP with gems, and the gem/diamond exchange.
package com.zenvitix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvitix.server.BackendServer.Call;
import com.zenvitix.server.BackendServer.Reply;

import java.util.UUID;

final class PayEndpoints {
    private PayEndpoints() {
    }

    /** The gem products of pay type fromType. */
    static Reply gemProducts(Call c) {
        return Reply.ok(where(c.db.list("gemProducts"), "type", c.longParam("fromType", 0)));
    }

    /** The pay channels of fromType (1 gems, 2 VIP), as {methods}. */
    static Reply payMethods(Call c) {
        JsonObject out = new JsonObject();
        out.add("methods", where(c.db.list("payMethods"), "fromType", c.longParam("fromType", 0)));
        return Reply.ok(out);
    }

    /** The VIP packages of the channel whose id is fromType; gem price, length and level stay here. */
    static Reply vipProducts(Call c) {
        JsonArray out = where(c.db.list("vipProducts"), "channel", c.longParam("fromType", 0));
        for (JsonElement e : out) {
            for (String key : new String[]{"channel", "gemPrice", "durationDays", "level"}) {
                e.getAsJsonObject().remove(key);
            }
        }
        return Reply.ok(out);
    }

    /** A pending order for a gem product (amount + bonus gems once paid); 404 for an unknown product. */
    static Reply gemOrder(Call c) {
        JsonObject product = find(c.db.list("gemProducts"), "productId", c.param("productId"));
        if (product == null) {
            return Reply.of(404, "no such product", null);
        }
        JsonObject order = order(c, "GEM", product.get("productId").getAsString());
        order.addProperty("gems", Db.intOf(product, "amount") + Db.intOf(product, "bonus"));
        order.add("amount", product.get("price"));
        order.addProperty("channel", String.valueOf(product.get("type").getAsInt()));
        order.addProperty("fakeUid", c.param("fakeUid"));
        return Reply.ok(payResult(order, c.longParam("browserType", 1)));
    }

    /** A pending order for a VIP package (its days once paid); 404 for an unknown package. */
    static Reply vipOrder(Call c) {
        JsonObject product = find(c.db.list("vipProducts"), "productId", c.param("productId"));
        if (product == null) {
            return Reply.of(404, "no such product", null);
        }
        JsonObject order = order(c, "VIP", product.get("productId").getAsString());
        order.add("vipDays", product.get("durationDays"));
        order.add("vipLevel", product.get("level"));
        order.addProperty("amount", product.get("priceMicros").getAsLong() / 1e6);
        order.addProperty("channel", String.valueOf(product.get("channel").getAsInt()));
        return Reply.ok(payResult(order, c.longParam("browserType", 1)));
    }

    /** The gem pay methods (fromType 1) and the limited offers the caller qualifies for. */
    static Reply limitedOffer(Call c) {
        JsonArray offers = new JsonArray();
        for (JsonElement e : c.db.list("limitedOffers")) {
            if (qualifies(c, e.getAsJsonObject())) {
                offers.add(e.deepCopy());
            }
        }
        JsonObject out = new JsonObject();
        out.add("paymentMethods", where(c.db.list("payMethods"), "fromType", 1));
        out.add("offerItems", offers);
        return Reply.ok(out);
    }

    /**
     * A pending order for a limited offer the caller qualifies for, named by skuId, or by its amount
     * when skuId is empty (the screen sends one of the two); 404 for an unknown gem pay method, 409
     * when no such offer is open to the caller.
     */
    static Reply offerOrder(Call c) {
        JsonObject method = find(where(c.db.list("payMethods"), "fromType", 1), "id", c.param("paymentMethodId"));
        if (method == null) {
            return Reply.of(404, "no such pay method", null);
        }
        JsonObject offer = null;
        for (JsonElement e : c.db.list("limitedOffers")) {
            JsonObject o = e.getAsJsonObject();
            if ((c.param("skuId").isEmpty() ? c.longParam("amount", -1) == Db.intOf(o, "amount")
                    : c.param("skuId").equals(o.get("skuId").getAsString())) && qualifies(c, o)) {
                offer = o;
                break;
            }
        }
        if (offer == null) {
            return Reply.of(409, "no such offer at that amount", null);
        }
        JsonObject order = order(c, "OFFER", offer.get("skuId").getAsString());
        order.add("gems", offer.get("gemCount"));
        order.addProperty("amount", Db.intOf(offer, "amount") / 100.0);
        order.addProperty("channel", String.valueOf(method.get("payType").getAsInt()));
        return Reply.ok(payResult(order, Db.intOf(method, "browserType")));
    }

    /** Not expired (expiresAt 0 = open-ended), and a firstRechargeOnly offer only before any paid gem order. */
    private static boolean qualifies(Call c, JsonObject offer) {
        long expiresAt = offer.get("expiresAt").getAsLong();
        return (expiresAt == 0 || expiresAt > System.currentTimeMillis())
                && (!offer.get("firstRechargeOnly").getAsBoolean() || c.db.paidOrders(c.user, "GEM", "OFFER") == 0);
    }

    /** The order, for its pay page; it stays pending here (only a test's Db.markPaid pays it). */
    static Reply checkout(Call c) {
        JsonObject order = find(c.db.orders(), "orderId", c.param("orderId"));
        return order == null ? Reply.of(404, "no such order", null) : Reply.ok(order);
    }

    /** Pays a VIP package with gems: they are spent and VIP extended; 1003 when they don't cover it. */
    static Reply vipWithGems(Call c) {
        JsonObject product = find(c.db.list("vipProducts"), "productId", c.param("productId"));
        if (product == null) {
            return Reply.of(404, "no such product", null);
        }
        int gems = Db.intOf(c.user, "gems");
        int price = Db.intOf(product, "gemPrice");
        if (gems < price) {
            return Reply.of(1003, "not enough gems", null);
        }
        c.user.addProperty("gems", gems - price);
        long now = System.currentTimeMillis();
        long from = c.db.isVip(c.user) ? c.user.get("vipUntil").getAsLong() : now;
        c.user.addProperty("vipUntil", from + Db.intOf(product, "durationDays") * Db.DAY);
        c.user.addProperty("vipLevel", Db.intOf(product, "level"));
        return Reply.ok("vip");
    }

    /** The exchange offers: gems to diamonds (type 1) and diamonds to gems (type 2). */
    static Reply exchangeItems(Call c) {
        JsonObject out = new JsonObject();
        out.add("gemItems", where(c.db.list("exchangeItems"), "type", 1));
        out.add("diamondItems", where(c.db.list("exchangeItems"), "type", 2));
        return Reply.ok(out);
    }

    /** Exchanges by the offer's rate: 1002 when the gems are short, 1011 when the diamonds are. */
    static Reply exchange(Call c) {
        JsonObject item = find(c.db.list("exchangeItems"), "id", c.param("itemId"));
        if (item == null) {
            return Reply.of(404, "no such item", null);
        }
        boolean toDiamonds = item.get("type").getAsInt() == 1;
        String pay = toDiamonds ? "gems" : "diamonds";
        String get = toDiamonds ? "diamonds" : "gems";
        int cost = Db.intOf(item, toDiamonds ? "gemAmount" : "diamondAmount");
        if (Db.intOf(c.user, pay) < cost) {
            return toDiamonds ? Reply.of(1002, "not enough gems", null) : Reply.of(1011, "not enough diamonds", null);
        }
        c.user.addProperty(pay, Db.intOf(c.user, pay) - cost);
        c.user.addProperty(get, Db.intOf(c.user, get) + Db.intOf(item, toDiamonds ? "diamondAmount" : "gemAmount"));
        return Reply.ok("exchanged");
    }

    private static JsonObject order(Call c, String kind, String productId) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", UUID.randomUUID().toString());
        order.add("userId", c.user.get("userId"));
        order.addProperty("kind", kind);
        order.addProperty("status", "pending");
        order.addProperty("currency", "USD");
        order.addProperty("productId", productId);
        order.addProperty("source", c.param("source"));
        order.addProperty("keepStatus", c.longParam("keepStatus", 0));
        c.db.orders().add(order);
        return order;
    }

    /** The pay page of the order; browserType 2 opens it in an outside browser. */
    private static JsonObject payResult(JsonObject order, long browserType) {
        JsonObject out = new JsonObject();
        out.addProperty("url", BackendServer.start().getUrl() + "pay/checkout/" + order.get("orderId").getAsString());
        out.addProperty("type", browserType == 2 ? 2 : 1);
        return out;
    }

    /** Copies of the entries whose key holds value. */
    private static JsonArray where(JsonArray list, String key, long value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsLong() == value) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
