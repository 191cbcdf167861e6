// Stands in for CameraKit's CameraKitEventListener: hears the camera opening and closing, errors and videos.
package com.wonderkiln.camerakit;

public interface CameraKitEventListener {
    void onEvent(CameraKitEvent event);

    void onError(CameraKitError error);

    void onVideo(CameraKitVideo video);
}
