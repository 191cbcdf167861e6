// Stands in for PRDownloader's OnProgressListener: hears when a download makes progress.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
