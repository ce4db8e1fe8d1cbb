package com.zenvitix.live.service;

import org.greenrobot.eventbus.EventBus;

public final class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    /** Tells the views that show the service entry to update. */
    public void refresh() {
        EventBus.getDefault().post("EVENT_SERVICE_REFRESH");
    }
}
