package com.zenvitix.live.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenvitix.live.SocialApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * SharedPreferences of one file name. The subclasses are built in static initialisers, maybe
 * before the application exists, so the preferences are looked up on each access.
 */
public abstract class BasePrefs {
    private final String name;

    protected BasePrefs(String name) {
        this.name = name;
    }

    private SharedPreferences prefs() {
        return SocialApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    protected void putLong(String key, long v) {
        prefs().edit().putLong(key, v).apply();
    }

    protected int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    protected void putInt(String key, int v) {
        prefs().edit().putInt(key, v).apply();
    }

    protected boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    protected void putBoolean(String key, boolean v) {
        prefs().edit().putBoolean(key, v).apply();
    }

    protected String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    protected void putString(String key, String v) {
        prefs().edit().putString(key, v).apply();
    }

    protected float getFloat(String key, float def) {
        return prefs().getFloat(key, def);
    }

    /** A mutable copy, empty when nothing is stored. */
    protected Set<String> getStringSet(String key) {
        return new HashSet<>(prefs().getStringSet(key, new HashSet<>()));
    }

    protected void putStringSet(String key, Set<String> v) {
        prefs().edit().putStringSet(key, v).apply();
    }

    /** Stores obj as JSON; null removes the key. */
    protected void saveObject(Context ctx, String key, Object obj) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        if (obj == null) {
            editor.remove(key);
        } else {
            editor.putString(key, new Gson().toJson(obj));
        }
        editor.apply();
    }

    /** The stored object, or null when absent; parse errors reach the caller. */
    protected <T> T loadObject(Context ctx, String key, Class<T> cls) {
        return new Gson().fromJson(ctx.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, null), cls);
    }
}
