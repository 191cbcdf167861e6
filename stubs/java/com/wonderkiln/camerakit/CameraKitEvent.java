// Stands in for CameraKit's CameraKitEvent: something the camera did, by type.
package com.wonderkiln.camerakit;

public class CameraKitEvent {
    public static final String TYPE_CAMERA_OPEN = "CameraKitEvent.TYPE_CAMERA_OPEN";
    public static final String TYPE_CAMERA_CLOSE = "CameraKitEvent.TYPE_CAMERA_CLOSE";
    public static final String TYPE_ERROR = "CameraKitEvent.TYPE_ERROR";
    public static final String TYPE_VIDEO = "CameraKitEvent.TYPE_VIDEO";
    private final String type;

    CameraKitEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
