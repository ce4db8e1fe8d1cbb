// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im;

import com.cloud.im.gift.GiftListener;
import com.cloud.im.media.ImContext;

/** The SDK client front: listener registration and the connection state, kept by ImContext. */
public class ImClient {
    private static final ImClient INSTANCE = new ImClient();

    public static ImClient getInstance() {
        return INSTANCE;
    }

    public void addMediaCallListener(MediaCallListener listener) {
        ImContext.getInstance().addMediaCallListener(listener);
    }

    public void removeMediaCallListener(MediaCallListener listener) {
        ImContext.getInstance().removeMediaCallListener(listener);
    }

    public void addLiveVideoListener(LiveVideoListener listener) {
        ImContext.getInstance().addLiveVideoListener(listener);
    }

    public void removeLiveVideoListener(LiveVideoListener listener) {
        ImContext.getInstance().removeLiveVideoListener(listener);
    }

    public void addGiftListener(GiftListener listener) {
        ImContext.getInstance().addGiftListener(listener);
    }

    public void removeGiftListener(GiftListener listener) {
        ImContext.getInstance().removeGiftListener(listener);
    }

    public void addMessageListener(MessageListener listener) {
        ImContext.getInstance().addMessageListener(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        ImContext.getInstance().removeMessageListener(listener);
    }

    /** True while logged in and a network is up. */
    public boolean isConnected() {
        return ImContext.getInstance().isConnected();
    }
}
