// Stands in for mobile-ffmpeg's ExecuteCallback: hears the end of an asynchronous run.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
