/*
 * Handles system notices in two independent paths: fetch pulls the unread notices and shows each
 * as a notification, and markRead reports a notice back to the server. The reported set keeps
 * markRead to one request per notice id per process.
 */
package com.zenvitix.live.manager;

import com.cloud.im.model.notify.SysNotify;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.ui.notify.NotificationHelper;
import com.zenvitix.live.utils.LogUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** System notices: pulls the unread ones and reports each as read or clicked once. */
public class SysNotifyManager {
    private static final SysNotifyManager INSTANCE = new SysNotifyManager();

    private final Set<Long> reported = Collections.synchronizedSet(new HashSet<>());

    public static SysNotifyManager getInstance() {
        return INSTANCE;
    }

    /** Shows every unread notice as a notification. */
    public void fetch() {
        ApiFactory.getService().sysNotifies(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only null data is checked, not the response code, and each fetch shows the
                    // whole list again.
                    if (response.getData() != null) {
                        for (SysNotify notify : response.getData()) {
                            NotificationHelper.showSysNotification(SocialApplication.getAppContext(), notify);
                        }
                    }
                }, LogUtils::logException);
    }

    public void markRead(long notifyId, boolean clicked) {
        // add returns false for an id already reported or in flight, so a second click or read of
        // it sends nothing.
        if (!reported.add(notifyId)) {
            return;
        }
        // clicked is sent as 1, a read without a click as 0; only an error removes the id so a
        // later call can retry, while any response keeps it.
        ApiFactory.getService().readSysNotify(notifyId, clicked ? 1 : 0, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, throwable -> reported.remove(notifyId));
    }
}
