// Stands in for the app's backend server: the one place where its paths are registered.
package com.zenvitix.server;

/** Every endpoint of the stand-in, one handler per method and path. */
final class Routes {
    private Routes() {
    }

    static void register(BackendServer s) {
        s.on("GET", "user/info", UserEndpoints::info);
        s.on("POST", "app/open", UserEndpoints::openApp);
        s.on("GET", "user/audit-images", UserEndpoints::auditImages);
        s.on("GET", "pay/notify", UserEndpoints::payNotifies);
        s.on("DELETE", "pay/notify/{orderId}", UserEndpoints::deletePayNotify);
        s.on("POST", "translate/buy", UserEndpoints::buyTranslation);

        s.on("GET", "config/ad", ContentEndpoints::adConfig);
        s.on("GET", "app/version", ContentEndpoints::version);
        s.on("GET", "country/list", ContentEndpoints::countries);
        s.on("GET", "banner/list", ContentEndpoints::banners);
        s.on("GET", "live/countries", ContentEndpoints::liveCountries);
        s.on("GET", "invite/recommend", ContentEndpoints::inviteRecommend);

        s.on("GET", "config/app", HomeEndpoints::appConfig);
        s.on("GET", "feed/home", HomeEndpoints::homeFeed);
        s.on("GET", "feed/nation", HomeEndpoints::nationFeed);
        s.on("POST", "user/{userId}/like", HomeEndpoints::like);
        s.on("DELETE", "user/{userId}/like", HomeEndpoints::unlike);
        s.on("GET", "beckoning", HomeEndpoints::beckoning);
        s.on("GET", "host/recommend", HomeEndpoints::hostRecommend);
        s.on("GET", "notify/sys", HomeEndpoints::sysNotifies);
        s.on("POST", "notify/sys/{id}/read", HomeEndpoints::readSysNotify);
        s.on("POST", "sign", HomeEndpoints::signIn);
        s.on("POST", "log/upload", HomeEndpoints::uploadLog);
        s.on("POST", "pay/google/verify", HomeEndpoints::verifyGooglePurchase);

        s.on("GET", "gift/rank", GiftEndpoints::rank);
        s.on("GET", "gift/tabs", GiftEndpoints::tabs);

        s.on("POST", "live/connected", CallEndpoints::liveConnected);
        s.on("POST", "live/{streamId}/close", CallEndpoints::closeLive);
        s.on("GET", "call/account", CallEndpoints::callAccount);
        s.on("GET", "call/auth", CallEndpoints::callAuth);
        s.on("POST", "live/check", CallEndpoints::liveCheck);
        s.on("GET", "gift/list", CallEndpoints::giftList);
        s.on("POST", "gift/send", CallEndpoints::sendGift);

        s.on("GET", "products/gems", PayEndpoints::gemProducts);
        s.on("GET", "pay/methods", PayEndpoints::payMethods);
        s.on("GET", "products/vip", PayEndpoints::vipProducts);
        s.on("POST", "order/gems", PayEndpoints::gemOrder);
        s.on("POST", "order/vip", PayEndpoints::vipOrder);
        s.on("GET", "offer/limited", PayEndpoints::limitedOffer);
        s.on("POST", "offer/limited/order", PayEndpoints::offerOrder);
        s.on("GET", "pay/checkout/{orderId}", PayEndpoints::checkout);
        s.on("POST", "subscription/gems", PayEndpoints::vipWithGems);
        s.on("GET", "exchange/items", PayEndpoints::exchangeItems);
        s.on("POST", "exchange", PayEndpoints::exchange);
    }
}
