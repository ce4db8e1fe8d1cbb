// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.util;

import java.util.Locale;

public class LocaleUtils {
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
