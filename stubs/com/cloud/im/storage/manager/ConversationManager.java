// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.storage.manager;

import com.cloud.im.model.message.ChatDirection;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.store.message.MessageStore;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The message ids of each conversation (keyed by the peer's uid); messages live in MessageStore. */
public class ConversationManager {
    private static final ConversationManager INSTANCE = new ConversationManager();
    private final Map<Long, Set<String>> conversations = new LinkedHashMap<>();

    public static ConversationManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(MsgEntity message) {
        Set<String> ids = conversations.get(message.convId);
        if (ids == null) {
            ids = new LinkedHashSet<>();
            conversations.put(message.convId, ids);
        }
        ids.add(message.msgId);
    }

    /** Received messages of the conversation that are still unread. */
    public synchronized int getUnreadCount(long convId) {
        Set<String> ids = conversations.get(convId);
        int count = 0;
        if (ids != null) {
            for (String id : ids) {
                MsgEntity message = MessageStore.getInstance().get(id);
                if (message != null && message.direction == ChatDirection.RECV && message.status == ChatStatus.RECV_UNREADED) {
                    count++;
                }
            }
        }
        return count;
    }

    public synchronized int getTotalUnreadCount() {
        int count = 0;
        for (Long convId : conversations.keySet()) {
            count += getUnreadCount(convId);
        }
        return count;
    }

    public synchronized void clear() {
        conversations.clear();
    }
}
