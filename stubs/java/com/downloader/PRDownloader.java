// Stands in for PRDownloader: downloads a URL over HTTP into a given folder and file (see DownloadRequest).
package com.downloader;

import android.content.Context;

public class PRDownloader {
    /** Nothing to set up: each download runs on its own thread. */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
