/*
 * Downloads call videos to given paths in the background on a single-thread executor, so downloads
 * run one after another in call order. Each file is written to a .tmp sibling and renamed into
 * place only when complete, so path exists only once the whole download succeeded. inFlight tracks
 * urls being loaded so repeated requests do not queue twice.
 */
package com.zenvitix.live.manager;

import com.zenvitix.live.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads the hosts' call videos ahead of time, one at a time. */
public class VideoPreloader {
    private static final VideoPreloader INSTANCE = new VideoPreloader();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> inFlight = Collections.synchronizedSet(new HashSet<>());
    private final OkHttpClient client = new OkHttpClient();

    public static VideoPreloader getInstance() {
        return INSTANCE;
    }

    /** Saves url to path through path + ".tmp"; skips a file already there or a url already loading. */
    public void preload(String url, String path) {
        // Keyed on url, not path; a second call with the same url is skipped while the first is
        // queued or running.
        if (new File(path).exists() || !inFlight.add(url)) {
            return;
        }
        executor.execute(() -> {
            File temp = new File(path + ".tmp");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                // If the rename fails the temp file is deleted, so no partial file is left behind.
                if (!temp.renameTo(new File(path))) {
                    temp.delete();
                }
            } catch (Exception e) {
                temp.delete();
                LogUtils.logException(e);
            } finally {
                // Removing the url in finally lets a later call retry a failed download.
                inFlight.remove(url);
            }
        });
    }
}
