// Stands in for CameraKit's CameraView (a device camera, not had here): keeps facing and flash, and a
// recording between captureVideo and stopVideo yields a real test-pattern video of the recorded length,
// made by /usr/bin/ffmpeg at the asked path.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CameraView extends FrameLayout {
    private final List<CameraKitEventListener> listeners = new ArrayList<>();
    private int facing = CameraKit.Constants.FACING_BACK;
    private int flash = CameraKit.Constants.FLASH_OFF;
    private File videoFile;
    private CameraKitEventCallback<CameraKitVideo> videoCallback;
    private long recordStart;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void addCameraKitListener(CameraKitEventListener listener) {
        listeners.add(listener);
    }

    /**
     * Reports the camera open at once, with no device camera behind it, unlike CameraKit, which
     * opens one first.
     */
    public void start() {
        for (CameraKitEventListener l : listeners) l.onEvent(new CameraKitEvent(CameraKitEvent.TYPE_CAMERA_OPEN));
    }

    public void stop() {
        if (videoFile != null) stopVideo();
        for (CameraKitEventListener l : listeners) l.onEvent(new CameraKitEvent(CameraKitEvent.TYPE_CAMERA_CLOSE));
    }

    /**
     * Only stored; the recorded video is the same test pattern whichever way the camera faces.
     */
    public void setFacing(int facing) {
        this.facing = facing;
    }

    public int toggleFacing() {
        facing = facing == CameraKit.Constants.FACING_BACK ? CameraKit.Constants.FACING_FRONT : CameraKit.Constants.FACING_BACK;
        return facing;
    }

    public int getFlash() {
        return flash;
    }

    /**
     * Only stored; no flash is driven, unlike CameraKit.
     */
    public void setFlash(int flash) {
        this.flash = flash;
    }

    public void captureVideo(File file, CameraKitEventCallback<CameraKitVideo> callback) {
        videoFile = file;
        videoCallback = callback;
        recordStart = SystemClock.elapsedRealtime();
    }

    /** Ends the recording; the video file is written on a background thread and reported on the main looper. */
    public void stopVideo() {
        if (videoFile == null) return;
        File file = videoFile;
        CameraKitEventCallback<CameraKitVideo> callback = videoCallback;
        double seconds = Math.max(0.1, (SystemClock.elapsedRealtime() - recordStart) / 1000.0);
        videoFile = null;
        videoCallback = null;
        new Thread(() -> {
            Exception failure = null;
            try {
                Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=320x568:rate=25",
                        "-f", "lavfi", "-i", "sine", "-t", String.format(Locale.US, "%.2f", seconds),
                        "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac", file.getAbsolutePath())
                        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                p.getOutputStream().close();
                if (p.waitFor() != 0) failure = new IOException("ffmpeg could not write " + file);
            } catch (IOException | InterruptedException e) {
                failure = e;
            }
            Exception error = failure;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (error != null) {
                    for (CameraKitEventListener l : listeners) l.onError(new CameraKitError(error));
                    return;
                }
                CameraKitVideo video = new CameraKitVideo(file);
                if (callback != null) callback.callback(video);
                for (CameraKitEventListener l : listeners) l.onVideo(video);
            });
        }, "camera-video").start();
    }
}
