/*
 * Formats a message and prints it to logcat at info level, using the tag class's simple name as
 * the logcat tag. It also appends a timestamped line to a file. File writes go through one
 * single-thread executor, so lines reach the file in call order and the caller never waits on
 * disk.
 */
package com.zenvitix.live.zego.log;

import android.util.Log;

import com.zenvitix.live.SocialApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Log lines to logcat and to filesDir/logs/app.log ("yyyy-MM-dd HH:mm:ss.SSS tag msg"). */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    private AppLogger() {
    }

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void log(Class<?> tag, String format, Object... args) {
        String msg;
        try {
            // With no args, the format is kept verbatim, so a literal % is not treated as a
            // specifier.
            msg = args.length > 0 ? String.format(Locale.US, format, args) : format;
        } catch (RuntimeException e) {
            // A bad pattern or mismatched args falls back to the raw format followed by the args,
            // for example "x=%d [abc]".
            msg = format + " " + Arrays.toString(args);
        }
        String name = tag.getSimpleName();
        Log.i(name, msg);
        // The timestamp is taken on the calling thread, not when the write runs. A new
        // SimpleDateFormat is made per call because its instances are not meant to be shared
        // across threads.
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                + " " + name + " " + msg + "\n";
        File dir = new File(SocialApplication.getAppContext().getFilesDir(), "logs");
        writer.execute(() -> {
            // The folder is created on every write, and the file is opened in append mode and
            // closed after each line.
            dir.mkdirs();
            try (Writer w = new FileWriter(new File(dir, "app.log"), true)) {
                w.write(line);
            } catch (IOException e) {
                // A failed write is only logged to logcat, and that line is lost from the file.
                Log.w("AppLogger", e);
            }
        });
    }
}
