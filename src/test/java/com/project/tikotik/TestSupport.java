package com.project.tikotik;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the job tests share: the stub server on a free loopback port, and waiting for the app's async work. */
public final class TestSupport {
    private static StubServer server;

    private TestSupport() {
    }

    /**
     * Starts the stub server once per run and points the app's settings at it. Pauses the choreographer, so
     * that the app's endless animations draw a frame only when the clock moves (see waitFor).
     */
    public static synchronized StubServer server() {
        ShadowChoreographer.setPaused(true);
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            String base = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("tikotik.api_base_url", base);
            System.setProperty("tikotik.storage_url", base + "storage/");
        }
        return server;
    }

    /** Runs the main looper frame by frame (the app's requests deliver there) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
