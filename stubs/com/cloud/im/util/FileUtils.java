// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.util;

import android.app.Application;

import java.io.File;

public class FileUtils {
    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** The directory downloaded gift effects are kept in, with a trailing separator. */
    public static String getGiftDir() {
        File dir = new File(application().getFilesDir(), "im_gift");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** The running application, as the SDK finds it without being handed a Context. */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
