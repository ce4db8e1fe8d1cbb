// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.utils;

import com.cloud.im.util.AdLogger;

public class Logger {
    public static void d(String tag, String msg) {
        AdLogger.d(tag, msg);
    }
}
