// Stands in for CameraKit's CameraKitError: a recording that failed.
package com.wonderkiln.camerakit;

public class CameraKitError extends CameraKitEvent {
    private final Exception exception;

    CameraKitError(Exception exception) {
        super(TYPE_ERROR);
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
