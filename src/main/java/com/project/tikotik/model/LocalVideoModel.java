/*
 * Immutable pair of a video path and its duration. Both are fixed in the constructor and read
 * through getters.
 */
package com.project.tikotik.model;

public class LocalVideoModel {

    private final String videoPath;
    private final long duration;

    public LocalVideoModel(String videoPath, long duration) {
        this.videoPath = videoPath;
        this.duration = duration;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public long getDuration() {
        return duration;
    }
}
