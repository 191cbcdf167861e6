// Stands in for CameraKit's CameraKitVideo: a finished recording.
package com.wonderkiln.camerakit;

import java.io.File;

public class CameraKitVideo extends CameraKitEvent {
    private final File videoFile;

    CameraKitVideo(File videoFile) {
        super(TYPE_VIDEO);
        this.videoFile = videoFile;
    }

    public File getVideoFile() {
        return videoFile;
    }
}
