// Stands in for PRDownloader's OnDownloadListener: hears when a download ends.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
