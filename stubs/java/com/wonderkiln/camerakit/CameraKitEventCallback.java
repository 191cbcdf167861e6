// Stands in for CameraKit's CameraKitEventCallback: hears the result of one capture.
package com.wonderkiln.camerakit;

public interface CameraKitEventCallback<T extends CameraKitEvent> {
    void callback(T event);
}
