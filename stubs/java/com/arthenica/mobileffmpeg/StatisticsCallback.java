// Stands in for mobile-ffmpeg's StatisticsCallback: hears each progress report of ffmpeg.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
