/*
 * Sets up shared services once per process start: it stores the application context for UIUtils,
 * then gives it to Firebase and PRDownloader.
 */
package com.project.tikotik;

import android.app.Application;

import com.downloader.PRDownloader;
import com.firebase.client.Firebase;
import com.project.tikotik.common.UIUtils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UIUtils.setContext(this);
        Firebase.setAndroidContext(this);
        PRDownloader.initialize(this);
    }
}
