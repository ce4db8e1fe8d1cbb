package com.zenvitix.live.ui.me.bean;

import java.util.ArrayList;
import java.util.List;

/** What the process knows about the user beyond the stored UserInfo. */
public class MeInfo {
    private static final MeInfo INSTANCE = new MeInfo();

    private List<String> auditImages = new ArrayList<>();

    public static MeInfo getInstance() {
        return INSTANCE;
    }

    /** Keeps the user's image URLs under audit. */
    public synchronized void setAuditImages(List<String> auditImages) {
        this.auditImages = auditImages == null ? new ArrayList<>() : new ArrayList<>(auditImages);
    }
}
