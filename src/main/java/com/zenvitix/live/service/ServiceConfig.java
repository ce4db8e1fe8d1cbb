package com.zenvitix.live.service;

import com.zenvitix.live.firebase.FirebaseConfig;

public final class ServiceConfig {
    private ServiceConfig() {
    }

    /** Whether the in-app service module is switched on by remote config. */
    public static boolean isEnabled() {
        return "1".equals(FirebaseConfig.getInstance().getString("service_enabled"));
    }
}
