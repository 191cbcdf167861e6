// Stands in for mobile-ffmpeg's FFmpeg: runs the machine's /usr/bin/ffmpeg with the same arguments and
// reports its return code, log lines and statistics (through Config).
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs the machine's /usr/bin/ffmpeg as a separate process, unlike mobile-ffmpeg, which runs its
 * bundled native ffmpeg inside the app. Standard error is merged into the output, which is cut
 * into lines at each carriage return or newline and passed to Config.report. Execution ids count
 * up from 3001, and a run that cancel stopped returns RETURN_CODE_CANCEL whatever the process's
 * exit code.
 */
public class FFmpeg {
    private static final AtomicLong ids = new AtomicLong(3000);
    private static final Map<Long, Process> running = new ConcurrentHashMap<>();
    private static final Set<Long> cancelled = ConcurrentHashMap.newKeySet();

    public static int execute(String[] arguments) {
        return run(ids.incrementAndGet(), arguments);
    }

    public static int execute(String command) {
        return execute(split(command));
    }

    /** Runs on a background thread; the callback hears the return code on the main looper. */
    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long id = ids.incrementAndGet();
        new Thread(() -> {
            int rc = run(id, arguments);
            new Handler(Looper.getMainLooper()).post(() -> callback.apply(id, rc));
        }, "ffmpeg-" + id).start();
        return id;
    }

    public static long executeAsync(String command, ExecuteCallback callback) {
        return executeAsync(split(command), callback);
    }

    public static void cancel() {
        for (Long id : running.keySet()) cancel(id);
    }

    public static void cancel(long executionId) {
        Process p = running.get(executionId);
        if (p == null) return;
        cancelled.add(executionId);
        p.destroy();
    }

    private static int run(long id, String[] arguments) {
        List<String> cmd = new ArrayList<>();
        cmd.add("/usr/bin/ffmpeg");
        cmd.addAll(Arrays.asList(arguments));
        int rc;
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            running.put(id, p);
            p.getOutputStream().close();
            StringBuilder line = new StringBuilder();
            try (Reader in = new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8)) {
                for (int c = in.read(); c != -1; c = in.read()) {
                    if (c != '\r' && c != '\n') {
                        line.append((char) c);
                    } else if (line.length() > 0) {
                        Config.report(line.toString());
                        line.setLength(0);
                    }
                }
            }
            if (line.length() > 0) Config.report(line.toString());
            rc = p.waitFor();
        } catch (IOException | InterruptedException e) {
            // cancel() closes the output that is being read
            if (!cancelled.contains(id)) Config.report(e.toString());
            rc = 1;
        } finally {
            running.remove(id);
        }
        return cancelled.remove(id) ? Config.RETURN_CODE_CANCEL : rc;
    }

    /** Splits a command line at spaces; single or double quotes keep spaces inside one argument. */
    private static String[] split(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder arg = new StringBuilder();
        boolean inArg = false;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0;
                else arg.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArg = true;
            } else if (Character.isWhitespace(c)) {
                if (inArg) args.add(arg.toString());
                arg.setLength(0);
                inArg = false;
            } else {
                arg.append(c);
                inArg = true;
            }
        }
        if (inArg) args.add(arg.toString());
        return args.toArray(new String[0]);
    }
}
