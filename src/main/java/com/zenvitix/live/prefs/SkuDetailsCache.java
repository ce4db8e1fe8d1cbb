package com.zenvitix.live.prefs;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/** The store's SkuDetails of the last query, in memory; each save replaces the list. */
public class SkuDetailsCache {
    private static final SkuDetailsCache INSTANCE = new SkuDetailsCache();

    private List<SkuDetails> skuDetails = new ArrayList<>();

    public static SkuDetailsCache getInstance() {
        return INSTANCE;
    }

    /** A copy, empty when nothing is cached. */
    public synchronized List<SkuDetails> getSkuDetails() {
        return new ArrayList<>(skuDetails);
    }

    public synchronized void saveSkuDetails(List<SkuDetails> l) {
        skuDetails = l == null ? new ArrayList<>() : new ArrayList<>(l);
    }
}
