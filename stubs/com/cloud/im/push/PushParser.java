// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.push;

import com.cloud.im.model.notify.PushContent;
import com.google.gson.Gson;

/** Reads the JSON payload of a system push. */
public class PushParser {
    /** Null for blank or malformed input. */
    public static PushContent parse(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, PushContent.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
