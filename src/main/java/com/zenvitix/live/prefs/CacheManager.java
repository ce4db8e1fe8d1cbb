package com.zenvitix.live.prefs;

import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.net.model.PaymentMethodInfo;
import com.zenvitix.live.prefs.cache.CacheModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gem-side cache: the gem products per fromType (kept in memory and as JSON in the preferences)
 * and the pay methods (in memory for the process).
 */
public class CacheManager extends BasePrefs {
    private static final CacheManager INSTANCE = new CacheManager("com.zenvitix.live.CACHE");

    private final Map<Integer, CacheModel> models = new HashMap<>();
    private ArrayList<PaymentMethodInfo.PaymentMethodItem> payMethods;

    private CacheManager(String name) {
        super(name);
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /** The model stored for fromType, or null. */
    public synchronized CacheModel getCache(int fromType) {
        CacheModel model = models.get(fromType);
        if (model == null) {
            model = loadObject(SocialApplication.getAppContext(), "cache_model_" + fromType, CacheModel.class);
            if (model != null) {
                models.put(fromType, model);
            }
        }
        return model;
    }

    /** Replaces the model of m.getId(); null is ignored. */
    public synchronized void saveCache(CacheModel m) {
        if (m != null) {
            models.put(m.getId(), m);
            saveObject(SocialApplication.getAppContext(), "cache_model_" + m.getId(), m);
        }
    }

    public synchronized ArrayList<PaymentMethodInfo.PaymentMethodItem> getPayMethods() {
        return payMethods;
    }

    public synchronized void setPayMethods(List<PaymentMethodInfo.PaymentMethodItem> l) {
        payMethods = l == null ? null : new ArrayList<>(l);
    }
}
