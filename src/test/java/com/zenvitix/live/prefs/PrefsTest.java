/*
 * Robolectric tests that AppPrefs and the helper classes store their values in shared preferences
 * and read them back through a separate instance, and that defaults and fallbacks apply when
 * nothing is stored. fresh builds each second instance through the private String constructor, so
 * a passing read comes from the file and not from the first instance's memory. Robolectric gives
 * each test empty preferences, so the defaults checked first are those of an unwritten file.
 */
package com.zenvitix.live.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.zenvitix.live.data.model.AdConfig;
import com.zenvitix.live.data.model.ConfigInfo;
import com.zenvitix.live.data.model.GemProduct;
import com.zenvitix.live.data.model.KeyCacheData;
import com.zenvitix.live.data.model.LayoutItem;
import com.zenvitix.live.prefs.cache.CacheModel;
import com.zenvitix.live.prefs.cache.CacheModelBase;
import com.zenvitix.live.ui.me.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
    /**
     * The file shared by AppPrefs, GemsPrefHelper and KeyCachePrefHelper: the helpers' singletons
     * write to it, and fresh instances over it read the values back.
     */
    private static final String FILE = "com.zenvitix.live.DEVICE_PREF_HELPER";
    private final Gson gson = new Gson();

    /** A second instance over the same preferences file, as a new process would make. */
    private static <T> T fresh(Class<T> cls, String file) throws Exception {
        // getDeclaredConstructor finds the private constructor and setAccessible lets newInstance
        // call it; the argument is the preferences file name.
        Constructor<T> c = cls.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        return c.newInstance(file);
    }

    @Test
    public void settingsSurviveNewInstanceAndDefaultsHold() throws Exception {
        AppPrefs app = fresh(AppPrefs.class, FILE);
        assertEquals("https://api.service.example/", app.getUrlApi());
        assertEquals(-1, app.getLastClickGemsPosition());
        // An unwritten file gives -1 for the last click position and the gems finish time, an
        // empty pay SDK set and no key cache.
        assertEquals(600_000L, app.getBonusTaskTimeLimit());
        assertTrue(app.getPaySdkList().isEmpty());
        assertEquals(-1L, GemsPrefHelper.getInstance().getGemsFinishTime());
        assertEquals(30 * 60_000L, GemsPrefHelper.getInstance().getGemsLimitedTime());
        assertNull(KeyCachePrefHelper.getInstance().getKeyCache());

        app.setUrlApi("http://127.0.0.1:9/");
        app.setLastClickGemsPosition(3);
        // A negative limit is refused, so the later read still gives the 600_000 default.
        app.setBonusTaskTimeLimit(-5);
        app.addPaySdk("upi");
        app.addPayNotify("order-1");
        GemsPrefHelper.getInstance().setGemsFinishTime(1234L);
        // The key cache round trip is checked through one nested value, the first gem item's
        // gemAmount of 100.
        KeyCachePrefHelper.getInstance().setKeyCache(gson.fromJson("{\"gemItems\":[{\"id\":7,\"type\":1,\"gemAmount\":100,\"diamondAmount\":10}]}", KeyCacheData.class));

        AppPrefs again = fresh(AppPrefs.class, FILE);
        assertEquals("http://127.0.0.1:9/", again.getUrlApi());
        assertEquals(3, again.getLastClickGemsPosition());
        assertEquals("non-positive limits are not stored", 600_000L, again.getBonusTaskTimeLimit());
        // Pay SDKs come back as a set, so order and duplicates do not matter.
        assertEquals(new java.util.HashSet<>(Arrays.asList("upi")), again.getPaySdkList());
        assertTrue(again.isInPayNotify("order-1"));
        assertEquals(1234L, fresh(GemsPrefHelper.class, FILE).getGemsFinishTime());
        assertEquals(100, fresh(KeyCachePrefHelper.class, FILE).getKeyCache().getGemItems().get(0).getGemAmount());
    }

    /** A first start, with no day stored, stores today's, so that the next day's start zeroes the daily counters. */
    @Test
    public void firstStartStoresTheDayOfTheDailyCounters() throws Exception {
        fresh(AppPrefs.class, FILE).resetDailyAdCounters();
        // Only the key's presence is checked, not its value.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences(FILE, Context.MODE_PRIVATE).contains("ad_inter_last"));
    }

    @Test
    public void cachedObjectsRoundTripThroughJson() throws Exception {
        AppPrefs app = fresh(AppPrefs.class, FILE);
        // gems of 0 in this user has a side effect checked below: storing the user starts the gems
        // offer window, so the finish time becomes positive.
        app.setUserInfo(gson.fromJson("{\"userId\":42,\"gems\":0,\"vip\":1,\"country\":\"IN\",\"authType\":\"1\"}", UserInfo.class));
        app.setConfigInfo(gson.fromJson("{\"mode\":2,\"payProxyType\":2,\"payProxyUrl\":\"https://pay.example\"}", ConfigInfo.class));
        app.setAdConfig(gson.fromJson("{\"interRate\":7}", AdConfig.class));

        CacheModel gems = gson.fromJson("{\"id\":1,\"list\":[{\"productId\":\"g100\",\"amount\":100,\"bonus\":5,\"price\":0.99}]}", CacheModel.class);
        CacheManager.getInstance().saveCache(gems);
        CacheModelBase vip = gson.fromJson("{\"id\":2,\"list\":[{\"productId\":\"v1\",\"price\":\"$4.99\",\"subscription\":true}]}", CacheModelBase.class);
        CachedDataHolder.getInstance().putCache(vip);

        AppPrefs again = fresh(AppPrefs.class, FILE);
        UserInfo user = again.getUserInfo();
        assertEquals(42L, user.getUserId());
        assertEquals(1, user.getVip());
        assertEquals("1", user.getAuthType());
        assertTrue("a user without gems starts the offer window", GemsPrefHelper.getInstance().getGemsFinishTime() > 0);
        assertEquals(2, again.getConfigInfo().getMode());
        assertEquals("https://pay.example", again.getConfigInfo().getPayProxyUrl());
        assertEquals(7L, again.getAdConfig().getInterRate());
        // nearbyNativeBannerLimit was not in the JSON, so the read gives AppPrefs' fallback of 10.
        assertEquals("unset fields keep AppPrefs' fallbacks", 10L, again.getAdConfig().getNearbyNativeBannerLimit());

        // CacheManager and CachedDataHolder both store in the CACHE file by id; 1 and 2 are the
        // ids set in the JSON above.
        GemProduct product = fresh(CacheManager.class, "com.zenvitix.live.CACHE").getCache(1).getList().get(0);
        assertEquals("g100", product.getProductId());
        // amount 100 plus bonus 5.
        assertEquals(105, product.getAmount() + product.getBonus());
        assertEquals(0.99, product.getPrice(), 0);
        ArrayList<LayoutItem> packages = fresh(CachedDataHolder.class, "com.zenvitix.live.CACHE").getCache(2).getList();
        assertEquals("$4.99", packages.get(0).getPrice());
        assertTrue(packages.get(0).isSubscription());
        // An id that was never saved gives null.
        assertNull(fresh(CacheManager.class, "com.zenvitix.live.CACHE").getCache(3));
    }
}
