// Stand-in for the app's ad service over the ad-network SDKs, which can't be had here: the
// listener bookkeeping is real, and every ad request is answered with "no fill".
package com.zenvitix.live.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvitix.live.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class AdManager {
    private static AdManager instance;

    private final Map<AdPlacement, List<AdListener>> listeners = new EnumMap<>(AdPlacement.class);
    private final Map<AdPlacement, AdItem> cache = new EnumMap<>(AdPlacement.class);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** Ads are off while the ad config's show rate is 0 (its default). VIP checks stay with the callers. */
    public static boolean isDisabled() {
        return AppPrefs.getInstance().getAdConfig().getShowRate() <= 0;
    }

    /** The activity that full-screen ads would cover; the stand-in shows none. */
    public void attach(Activity activity) {
    }

    public boolean isReady(AdPlacement placement) {
        return cache.containsKey(placement);
    }

    /** Asks for an ad; the stand-in has no network, so each listener hears "not loaded". */
    public void load(AdPlacement placement) {
        handler.post(() -> {
            for (AdListener listener : new ArrayList<>(listenersOf(placement))) {
                listener.onLoaded(false);
            }
        });
    }

    /** Shows the cached full-screen ad; with nothing cached nothing happens. */
    public void show(AdPlacement placement) {
        if (cache.remove(placement) == null) {
            return;
        }
        for (AdListener listener : new ArrayList<>(listenersOf(placement))) {
            listener.onClosed(false);
        }
    }

    /** Removes and returns the cached ad, or null. */
    public AdItem takeAd(AdPlacement placement) {
        return cache.remove(placement);
    }

    public void addListener(AdPlacement placement, AdListener listener) {
        if (listener != null) {
            listenersOf(placement).add(listener);
        }
    }

    public void removeListener(AdPlacement placement, AdListener listener) {
        listenersOf(placement).remove(listener);
    }

    private List<AdListener> listenersOf(AdPlacement placement) {
        List<AdListener> list = listeners.get(placement);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(placement, list);
        }
        return list;
    }

    public static class AdListener {
        public void onLoaded(boolean success) {
        }

        public void onClosed(boolean rewarded) {
        }
    }
}
