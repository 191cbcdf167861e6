// Stands in for PRDownloader's OnPauseListener: hears when a download is paused.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
