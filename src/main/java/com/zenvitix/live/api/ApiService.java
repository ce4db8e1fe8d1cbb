package com.zenvitix.live.api;

import com.cloud.im.model.notify.PayNotify;
import com.cloud.im.model.notify.SysNotify;
import com.google.gson.JsonElement;
import com.zenvitix.live.api.bean.BanInfo;
import com.zenvitix.live.api.bean.CallAuthInfo;
import com.zenvitix.live.api.bean.HostInfo;
import com.zenvitix.live.api.bean.InviteInfo;
import com.zenvitix.live.api.bean.LimitedOfferInfo;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.api.model.BannerItem;
import com.zenvitix.live.api.model.Country;
import com.zenvitix.live.api.model.FeedItem;
import com.zenvitix.live.api.model.FeedPage;
import com.zenvitix.live.data.bean.ApiResult;
import com.zenvitix.live.data.bean.CallAccount;
import com.zenvitix.live.data.bean.GiftItem;
import com.zenvitix.live.data.bean.LiveCheckConfig;
import com.zenvitix.live.data.model.AdConfig;
import com.zenvitix.live.data.model.BeckoningData;
import com.zenvitix.live.data.model.ConfigInfo;
import com.zenvitix.live.data.model.CountryInfo;
import com.zenvitix.live.data.model.GemProduct;
import com.zenvitix.live.data.model.KeyCacheData;
import com.zenvitix.live.data.model.LayoutItem;
import com.zenvitix.live.net.model.PaymentMethodInfo;
import com.zenvitix.live.network.model.PayResult;
import com.zenvitix.live.ui.me.bean.AppVersionBean;
import com.zenvitix.live.ui.me.bean.UserInfo;

import java.util.ArrayList;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's endpoints, relative to AppPrefs.getUrlApi(). Every call ends with a fresh token
 * and the time in ms.
 */
public interface ApiService {

    @GET("user/info")
    Observable<ApiResponse<UserInfo>> userInfo(@Query("token") String token, @Query("timestamp") long timestamp);

    @GET("config/ad")
    Observable<ApiResponse<AdConfig>> requestAdConfig(@Query("token") String token, @Query("timestamp") long timestamp);

    /** versionName is null in the answer when versionCode is already the latest. */
    @GET("app/version")
    Observable<ApiResponse<AppVersionBean>> versionInfo(@Query("userId") long userId, @Query("versionCode") String versionCode, @Query("token") String token, @Query("timestamp") long timestamp);

    @DELETE("pay/notify/{orderId}")
    Observable<ApiResponse<String>> deletePayNotify(@Path("orderId") String orderId, @Query("token") String token, @Query("timestamp") long timestamp);

    @GET("country/list")
    Observable<ApiResponse<ArrayList<CountryInfo>>> getCountryList(@Query("token") String token, @Query("timestamp") long timestamp);

    /** A banned user gets code 10007 and the ban. */
    @FormUrlEncoded
    @POST("app/open")
    Observable<ApiResponse<BanInfo>> openApp(@Field("userId") long userId, @Field("token") String token, @Field("timestamp") long timestamp);

    /** Data null when no host is left to invite. */
    @GET("invite/recommend")
    Observable<ApiResponse<InviteInfo>> inviteRecommend(@Query("token") String token, @Query("timestamp") long timestamp, @Query("extra") String extra);

    @GET("user/audit-images")
    Observable<ApiResponse<ArrayList<String>>> requestAuditIMGlist(@Query("token") String token, @Query("timestamp") long timestamp);

    @GET("banner/list")
    Observable<ApiResponse<ArrayList<BannerItem>>> bannerList(@Query("type") int type, @Query("token") String token, @Query("timestamp") long timestamp);

    @GET("live/countries")
    Observable<ApiResponse<ArrayList<Country>>> requestLiveCountry(@Query("token") String token, @Query("timestamp") long timestamp);

    /** sort: "day", "week", or anything else for all time; page counts from 1. */
    @GET("gift/rank")
    Observable<ApiResponse<JsonElement>> giftRankDex(@Query("gender") String gender, @Query("giftId") String giftId, @Query("sort") String sort, @Query("page") int page, @Query("pageSize") int pageSize, @Query("token") String token, @Query("timestamp") long timestamp);

    @GET("gift/tabs")
    Observable<ApiResponse<JsonElement>> giftTabList(@Query("gender") String gender, @Query("tabId") String tabId, @Query("token") String token, @Query("timestamp") long timestamp);

    /** Data true when the translation was bought with gems, false when they don't cover it. */
    @FormUrlEncoded
    @POST("translate/buy")
    Observable<ApiResult<Boolean>> translateBuy(@Field("token") String token, @Field("timestamp") long timestamp);

    @GET("pay/notify")
    Observable<ApiResponse<ArrayList<PayNotify>>> getPayNotify(@Query("token") String token, @Query("timestamp") long timestamp);

    @GET("config/app")
    Observable<ApiResponse<ConfigInfo>> appConfig(@Query("token") String token, @Query("timestamp") long timestamp);

    /** countryId 0 means all countries; online hosts come first. */
    @GET("feed/home")
    Observable<ApiResponse<FeedPage>> homeFeed(@Query("countryId") int countryId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("token") String token, @Query("timestamp") long timestamp);

    @FormUrlEncoded
    @POST("user/{userId}/like")
    Observable<ApiResponse<String>> likeUser(@Path("userId") long userId, @Field("token") String token, @Field("timestamp") long timestamp);

    @DELETE("user/{userId}/like")
    Observable<ApiResponse<String>> unlikeUser(@Path("userId") long userId, @Query("token") String token, @Query("timestamp") long timestamp);

    /** nation is a country code; 20 hosts a page. */
    @GET("feed/nation")
    Observable<ApiResponse<ArrayList<FeedItem>>> nationFeed(@Query("nation") String nation, @Query("page") int page, @Query("token") String token, @Query("timestamp") long timestamp);

    /** One round of the heartbeat game: up to three online hosts and the rounds left today. */
    @GET("beckoning")
    Observable<ApiResponse<BeckoningData>> beckoning(@Query("token") String token, @Query("timestamp") long timestamp);

    @GET("host/recommend")
    Observable<ApiResponse<ArrayList<HostInfo>>> hostRecommend(@Query("token") String token, @Query("timestamp") long timestamp);

    /** The unread system notices. */
    @GET("notify/sys")
    Observable<ApiResponse<ArrayList<SysNotify>>> sysNotifies(@Query("token") String token, @Query("timestamp") long timestamp);

    /** clicked 1 when the user opened the notice, 0 when it was only shown. */
    @FormUrlEncoded
    @POST("notify/sys/{id}/read")
    Observable<ApiResponse<String>> readSysNotify(@Path("id") long id, @Field("clicked") int clicked, @Field("token") String token, @Field("timestamp") long timestamp);

    /** The daily sign-in; data true when today's sign-in is recorded. */
    @FormUrlEncoded
    @POST("sign")
    Observable<ApiResponse<Boolean>> signIn(@Field("token") String token, @Field("timestamp") long timestamp);

    /** The body is a zip of the app's log files. */
    @POST("log/upload")
    Observable<ApiResponse<String>> uploadLog(@Body RequestBody zip, @Query("token") String token, @Query("timestamp") long timestamp);

    /** The server checks a Google Play purchase and credits it; code 200 when it was accepted. */
    @FormUrlEncoded
    @POST("pay/google/verify")
    Observable<ApiResponse<String>> verifyGooglePurchase(@Field("purchaseToken") String purchaseToken, @Field("sku") String sku, @Field("orderId") String orderId, @Field("originalJson") String originalJson, @Field("signature") String signature, @Field("packageName") String packageName, @Field("userId") String userId, @Field("token") String token, @Field("timestamp") long timestamp);

    // Calls, live sessions and the gifts sent in them.

    /** A live session connected; data is the anchor's face-check config (enabled for hosts only). */
    @FormUrlEncoded
    @POST("live/connected")
    Observable<ApiResult<LiveCheckConfig>> liveConnected(@Field("token") String token, @Field("timestamp") long timestamp);

    @FormUrlEncoded
    @POST("live/{streamId}/close")
    Observable<ApiResult<String>> closeLive(@Path("streamId") long streamId, @Field("token") String token, @Field("timestamp") long timestamp);

    /** What a call to remoteUid costs and where it runs; code 1002 when the user can pay for none. */
    @GET("call/account")
    Observable<ApiResult<CallAccount>> callAccount(@Query("remoteUid") long remoteUid, @Query("source") String source, @Query("token") String token, @Query("timestamp") long timestamp);

    /** Whether the user may call the host userId now, with the call's account. */
    @GET("call/auth")
    Observable<ApiResult<CallAuthInfo>> callAuth(@Query("userId") long userId, @Query("callPrice") int callPrice, @Query("callScene") int callScene, @Query("sessionId") String sessionId, @Query("token") String token, @Query("timestamp") long timestamp);

    /** One face-check snapshot of an anchor: image is a base64 JPEG. */
    @FormUrlEncoded
    @POST("live/check")
    Observable<ApiResult<String>> liveCheck(@Field("uid") long uid, @Field("image") String image, @Field("token") String token, @Field("timestamp") long timestamp);

    @GET("gift/list")
    Observable<ApiResult<ArrayList<GiftItem>>> giftList(@Query("token") String token, @Query("timestamp") long timestamp);

    /** Sends a gift (data = gems spent; code 1002 when short), or with request asks it of toUid for free. */
    @FormUrlEncoded
    @POST("gift/send")
    Observable<ApiResult<Integer>> sendGift(@Field("toUid") long toUid, @Field("giftId") int giftId, @Field("scene") int scene, @Field("request") boolean request, @Field("token") String token, @Field("timestamp") long timestamp);

    /** The gem products of a pay type (1 = Google Play). */
    @GET("products/gems")
    Observable<ApiResponse<ArrayList<GemProduct>>> gemProducts(@Query("fromType") int fromType, @Query("token") String token, @Query("timestamp") long timestamp);

    /** A pending order for the gem product; data is its pay page. */
    @FormUrlEncoded
    @POST("order/gems")
    Observable<ApiResponse<PayResult>> createGemOrder(@Field("productId") String productId, @Field("fromType") int fromType, @Field("source") String source, @Field("keepStatus") int keepStatus, @Field("browserType") int browserType, @Field("fakeUid") String fakeUid, @Field("token") String token, @Field("timestamp") long timestamp);

    /** The pay channels of a product kind: fromType 1 gems, 2 VIP. */
    @GET("pay/methods")
    Observable<ApiResponse<PaymentMethodInfo>> paymentMethods(@Query("fromType") int fromType, @Query("token") String token, @Query("timestamp") long timestamp);

    /** The VIP packages of a pay channel. */
    @GET("products/vip")
    Observable<ApiResponse<ArrayList<LayoutItem>>> vipProducts(@Query("fromType") int fromType, @Query("token") String token, @Query("timestamp") long timestamp);

    /** Buys the VIP package with gems: 200, or 1003 when the gems don't cover it. */
    @FormUrlEncoded
    @POST("subscription/gems")
    Observable<ApiResponse<String>> payVipWithGems(@Field("productId") String productId, @Field("token") String token, @Field("timestamp") long timestamp);

    /** A pending order for the VIP package; data is its pay page. */
    @FormUrlEncoded
    @POST("order/vip")
    Observable<ApiResponse<PayResult>> createVipOrder(@Field("platformProductId") String platformProductId, @Field("productId") String productId, @Field("source") String source, @Field("keepStatus") int keepStatus, @Field("browserType") int browserType, @Field("userId") String userId, @Field("token") String token, @Field("timestamp") long timestamp);

    /** The limited gem offers the caller qualifies for, with the gem pay methods. */
    @GET("offer/limited")
    Observable<ApiResponse<LimitedOfferInfo>> limitedOffer(@Query("token") String token, @Query("timestamp") long timestamp);

    /** A pending order for a limited offer (by skuId, or by its amount when skuId is empty); data is its pay page. */
    @FormUrlEncoded
    @POST("offer/limited/order")
    Observable<ApiResponse<PayResult>> createOfferOrder(@Field("skuId") String skuId, @Field("amount") int amount, @Field("payType") int payType, @Field("source") String source, @Field("keepStatus") int keepStatus, @Field("paymentMethodId") int paymentMethodId, @Field("userId") String userId, @Field("token") String token, @Field("timestamp") long timestamp);

    /** The exchange offers: gems to diamonds (type 1) and diamonds to gems (type 2). */
    @GET("exchange/items")
    Observable<ApiResponse<KeyCacheData>> exchangeItems(@Query("token") String token, @Query("timestamp") long timestamp);

    /** Exchanges by the offer: 200, 1002 when the gems are short, 1011 when the diamonds are. */
    @FormUrlEncoded
    @POST("exchange")
    Observable<ApiResponse<String>> exchange(@Field("itemId") int itemId, @Field("token") String token, @Field("timestamp") long timestamp);
}
