// Stands in for mobile-ffmpeg's LogCallback: hears each line ffmpeg writes.
package com.arthenica.mobileffmpeg;

public interface LogCallback {
    void apply(LogMessage message);
}
