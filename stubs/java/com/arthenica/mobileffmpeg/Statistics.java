// Stands in for mobile-ffmpeg's Statistics: one progress line of ffmpeg
// ("frame=  50 ... size=  12kB time=00:00:01.88 bitrate=  54.1kbits/s speed=6.09x"), parsed.
package com.arthenica.mobileffmpeg;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Statistics {
    private static final Pattern TIME = Pattern.compile("(\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private final int videoFrameNumber;
    private final long size;
    private final int time;
    private final double bitrate;
    private final double speed;

    Statistics(String line) {
        videoFrameNumber = (int) number(field(line, "frame"));
        size = (long) (number(field(line, "size")) * 1024);
        bitrate = number(field(line, "bitrate"));
        speed = number(field(line, "speed"));
        Matcher t = TIME.matcher(field(line, "time"));
        time = t.matches() ? (int) (((Long.parseLong(t.group(1)) * 60 + Long.parseLong(t.group(2))) * 60 + Long.parseLong(t.group(3))) * 1000
                + Math.round(Double.parseDouble("0." + t.group(4)) * 1000)) : 0;
    }

    /** The text after "name=" up to the next space; ffmpeg pads values with spaces after the "=". */
    private static String field(String line, String name) {
        Matcher m = Pattern.compile(name + "=\\s*(\\S*)").matcher(line);
        return m.find() ? m.group(1) : "";
    }

    /** The leading number of a value such as "54.1kbits/s", "12kB" or "6.09x"; 0 for "N/A". */
    private static double number(String value) {
        Matcher m = Pattern.compile("^-?[0-9.]+").matcher(value);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    /** Output size in bytes. */
    public long getSize() {
        return size;
    }

    /** Position in the output, in milliseconds. */
    public int getTime() {
        return time;
    }

    /** In kbit/s. */
    public double getBitrate() {
        return bitrate;
    }

    public double getSpeed() {
        return speed;
    }
}
