/*
 * Keeps the application context set by App.onCreate for callers that lack one. Before that
 * happens, getContext returns null and getScreenWidth throws.
 */
package com.project.tikotik.common;

import android.content.Context;

public class UIUtils {

    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
