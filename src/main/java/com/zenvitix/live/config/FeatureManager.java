package com.zenvitix.live.config;

import com.zenvitix.live.firebase.FirebaseConfig;

public final class FeatureManager {
    private static final FeatureManager INSTANCE = new FeatureManager();

    private FeatureManager() {
    }

    public static FeatureManager getInstance() {
        return INSTANCE;
    }

    /** Whether the VIP banner of type 7 is switched on by remote config. */
    public boolean isEnabled() {
        return "1".equals(FirebaseConfig.getInstance().getString("feature_banner_7"));
    }
}
