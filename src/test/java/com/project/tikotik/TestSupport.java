package com.project.tikotik;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.view.login.Login_Activity;

import androidx.core.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the job tests share: the stub server on a free loopback port, accounts, and waiting for async work. */
public final class TestSupport {
    private static StubServer server;
    private static int users;

    private TestSupport() {
    }

    /**
     * Starts the stub server once per run and points the app's settings at it. Pauses the choreographer, so
     * that the app's endless animations draw a frame only when the clock moves (see waitFor).
     */
    public static synchronized StubServer server() {
        ShadowChoreographer.setPaused(true);
        // ButterKnife takes no click until the main looper has run once after the last one; a test that ended
        // right after a click must not leave the next test's clicks ignored.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            // Each test has its own files folder; FileProvider keeps the roots of the first one it served.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Each Robolectric sandbox (another graphics mode makes one) has its own server; the settings name this one's.
        String base = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("tikotik.api_base_url", base);
        System.setProperty("tikotik.storage_url", base + "storage/");
        System.setProperty("tikotik.privacy_url", base + "privacy");
        return server;
    }

    /** Makes a new account on the stub server by its form sign-up and returns its e-mail (password "secret1"). */
    public static String newUser(String firstName) {
        String email = firstName.toLowerCase() + (++users) + "." + System.nanoTime() + "@example.com";
        post("api/user/signup", "login_type=manual&first_name=" + firstName + "&last_name=Test&password=secret1&email="
                + email);
        return email;
    }

    /** Signs in through the login screen, as a person does, and returns the user id the app stored. */
    public static int signIn(String email) {
        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserName_LoginLay)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword_LoginLay)).setText("secret1");
        Context app = RuntimeEnvironment.getApplication();
        SharedHelper.putKey(app, "logged_in", false);
        login.findViewById(R.id.fabDone_LoginLay).performClick();
        waitFor(() -> SharedHelper.getBoolKey(app, "logged_in", false));
        return SharedHelper.getIntKey(app, "user_id");
    }

    /** Sends a form to the stub server, as another device would, and returns its answer. */
    public static String post(String path, String form) {
        return call("POST", path, form, null);
    }

    /** A request to the stub server, with a form and a user's token where given. */
    public static String call(String method, String path, String form, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("tikotik.api_base_url") + path)
                    .openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper frame by frame (the app's requests deliver there) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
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
