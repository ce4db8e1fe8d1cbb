package com.zenvitix.live.prefs;

import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.net.model.PaymentMethodInfo;
import com.zenvitix.live.prefs.cache.CacheModelBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * VIP-side cache: the VIP packages per fromType (kept in memory and as JSON in the preferences)
 * and the pay channels (in memory for the process).
 */
public class CachedDataHolder extends BasePrefs {
    private static final CachedDataHolder INSTANCE = new CachedDataHolder("com.zenvitix.live.CACHE");

    private final Map<Integer, CacheModelBase> models = new HashMap<>();
    private ArrayList<PaymentMethodInfo.PaymentMethodItem> payChannels;

    private CachedDataHolder(String name) {
        super(name);
    }

    public static CachedDataHolder getInstance() {
        return INSTANCE;
    }

    /** The model stored for fromType, or null. */
    public synchronized CacheModelBase getCache(int fromType) {
        CacheModelBase model = models.get(fromType);
        if (model == null) {
            model = loadObject(SocialApplication.getAppContext(), "cache_base_" + fromType, CacheModelBase.class);
            if (model != null) {
                models.put(fromType, model);
            }
        }
        return model;
    }

    /** Replaces the model of m.getId(); null is ignored. */
    public synchronized void putCache(CacheModelBase m) {
        if (m != null) {
            models.put(m.getId(), m);
            saveObject(SocialApplication.getAppContext(), "cache_base_" + m.getId(), m);
        }
    }

    public synchronized ArrayList<PaymentMethodInfo.PaymentMethodItem> getPayChannels() {
        return payChannels;
    }

    public synchronized void setPayChannels(List<PaymentMethodInfo.PaymentMethodItem> l) {
        payChannels = l == null ? null : new ArrayList<>(l);
    }
}
