// Stands in for PRDownloader's OnStartOrResumeListener: hears when a download is started.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
