/*
 * Upload body for OkHttp. writeTo copies the file to the sink in 8 KB chunks and posts progress,
 * error and finish callbacks to a main-thread Handler, so the listener may touch UI directly.
 * contentLength reports the file size, so the request declares its length up front.
 */
package com.project.tikotik.common;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Streams a file as a request body and reports the share sent on the main thread.
 */
public class ProgressRequestBody extends RequestBody {

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    private final File file;
    private final String contentType;
    private final UploadCallbacks listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long sent = 0;
        // Starts at -1 so the first chunk always reports, even at 0 percent.
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                sent += read;
                // Example: 20,000 of 80,000 bytes gives 100*20000/80000 = 25. An empty file
                // reports 100, which avoids division by zero. Multiplying first keeps whole-number
                // precision.
                int percent = total > 0 ? (int) (100 * sent / total) : 100;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    handler.post(() -> listener.onProgressUpdate(percent));
                }
            }
        } catch (IOException e) {
            // The error is posted, then the exception is rethrown so OkHttp fails the call as
            // well.
            handler.post(listener::onError);
            throw e;
        }
        handler.post(listener::onFinish);
    }
}
