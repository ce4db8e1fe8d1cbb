// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.store.message;

import com.cloud.im.model.newmsg.MsgEntity;

import java.util.LinkedHashMap;
import java.util.Map;

/** Every message of this session by id, in memory. */
public class MessageStore {
    private static final MessageStore INSTANCE = new MessageStore();
    private final Map<String, MsgEntity> messages = new LinkedHashMap<>();

    public static MessageStore getInstance() {
        return INSTANCE;
    }

    /** Replaces the stored message with the same id, or adds it. */
    public synchronized void update(MsgEntity message) {
        messages.put(message.msgId, message);
    }

    public synchronized MsgEntity get(String msgId) {
        return messages.get(msgId);
    }

    public synchronized void clear() {
        messages.clear();
    }
}
