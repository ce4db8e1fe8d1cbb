/*
 * Saves a KeyCacheData object as JSON under the key "key_cache" and reads it back with Gson,
 * through one instance that shares its store name with GemsPrefHelper.
 */
package com.zenvitix.live.prefs;

import com.google.gson.Gson;
import com.zenvitix.live.data.model.KeyCacheData;

public class KeyCachePrefHelper extends BasePrefs {
    private static final KeyCachePrefHelper INSTANCE = new KeyCachePrefHelper("com.zenvitix.live.DEVICE_PREF_HELPER");

    private KeyCachePrefHelper(String name) {
        super(name);
    }

    public static KeyCachePrefHelper getInstance() {
        return INSTANCE;
    }

    public KeyCacheData getKeyCache() {
        // Creates a new Gson on every call and parses the stored string into KeyCacheData, so the
        // saved JSON must fit that class's fields.
        return new Gson().fromJson(getString("key_cache", ""), KeyCacheData.class);
    }

    public void setKeyCache(KeyCacheData keyCache) {
        putString("key_cache", new Gson().toJson(keyCache));
    }
}
