// Stands in for mobile-ffmpeg's Config: return codes and the process-wide log and statistics callbacks.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;
    private static volatile LogCallback logCallback;
    private static volatile StatisticsCallback statisticsCallback;

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    /** One line of ffmpeg's output: to the log callback, and to the statistics callback if it is a progress line. */
    static void report(String line) {
        LogCallback log = logCallback;
        if (log != null) log.apply(new LogMessage(line));
        StatisticsCallback stats = statisticsCallback;
        if (stats != null && line.contains("time=") && line.contains("bitrate=")) stats.apply(new Statistics(line));
    }
}
