// Stands in for PRDownloader's DownloadRequest: fetches the URL with HttpURLConnection on a background
// thread into dirPath/fileName and reports start, progress, completion or error on the main looper.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger ids = new AtomicInteger();
    private final String url, dirPath, fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    /** A download here is never paused, so this listener is never called. */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this;
    }

    /** A download here is never cancelled, so this listener is never called. */
    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id. */
    public int start(OnDownloadListener listener) {
        int id = ids.incrementAndGet();
        // Each download gets a new thread of its own here, whereas PRDownloader queues its
        // requests on its own executor.
        new Thread(() -> run(listener), "download-" + id).start();
        return id;
    }

    private void run(OnDownloadListener listener) {
        if (onStartOrResumeListener != null) post(onStartOrResumeListener::onStartOrResume);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code >= 400) {
                Error error = new Error(code + " " + connection.getResponseMessage());
                post(() -> listener.onError(error));
                return;
            }
            long total = connection.getContentLengthLong();
            File dir = new File(dirPath);
            dir.mkdirs();
            // FileOutputStream without append empties the target first, so this stub always
            // fetches the whole file, unlike PRDownloader, which can resume a partly written one.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                byte[] buffer = new byte[8192];
                long done = 0, reported = 0;
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (onProgressListener != null && (done - reported >= 65536 || done == total)) {
                        Progress progress = new Progress(done, total);
                        post(() -> onProgressListener.onProgress(progress));
                        reported = done;
                    }
                }
            }
            post(listener::onDownloadComplete);
        } catch (IOException e) {
            Error error = new Error(e.toString());
            post(() -> listener.onError(error));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
