/*
 * Zips every file directly under the app's files/logs folder into memory and uploads the result in
 * one request. The AtomicBoolean running keeps only one upload going at a time: upload claims it,
 * and doFinally releases it whether the upload succeeds or fails.
 */
package com.zenvitix.live.manager;

import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Sends the app's log files to the server as one zip, when the config asks for it. */
public class LogUploader {
    private static final LogUploader INSTANCE = new LogUploader();

    private final AtomicBoolean running = new AtomicBoolean();

    public static LogUploader getInstance() {
        return INSTANCE;
    }

    /** Zips files/logs and uploads it; a call while an upload runs does nothing. */
    public void upload() {
        // compareAndSet lets exactly one caller move running from false to true; others return at
        // once without queuing.
        if (!running.compareAndSet(false, true)) {
            return;
        }
        // zipLogs runs inside fromCallable, so subscribeOn puts the file reading on an io thread
        // too; the server's response is ignored and errors only get logged.
        Observable.fromCallable(this::zipLogs)
                .flatMap(zip -> ApiFactory.getService().uploadLog(RequestBody.create(MediaType.parse("application/zip"), zip),
                        UUID.randomUUID().toString(), System.currentTimeMillis()))
                .subscribeOn(Schedulers.io())
                .doFinally(() -> running.set(false))
                .subscribe(response -> {
                }, LogUtils::logException);
    }

    private byte[] zipLogs() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // listFiles returns null when the folder is missing, which the loop treats as no files.
        File[] files = new File(SocialApplication.getAppContext().getFilesDir(), "logs").listFiles();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File file : files == null ? new File[0] : files) {
                // Only plain files are added; subfolders and their contents are skipped, and each
                // file is read whole into memory.
                if (file.isFile()) {
                    zip.putNextEntry(new ZipEntry(file.getName()));
                    zip.write(Files.readAllBytes(file.toPath()));
                    zip.closeEntry();
                }
            }
        }
        return bytes.toByteArray();
    }
}
