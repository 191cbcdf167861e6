// Stands in for PRDownloader's OnCancelListener: hears when a download is cancelled.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
