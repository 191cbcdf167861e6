/*
 * Builds one Room database named "tikotik" on first use and hands it out through a synchronized
 * singleton.
 */
package com.project.tikotik.roomdb;

import android.content.Context;

import androidx.room.Room;

public class DatabaseClient {

    private static DatabaseClient instance;

    private final AppDatabase appDatabase;

    /**
     * Uses the application context, so the singleton does not hold the first caller's activity.
     * Contexts passed to later getInstance calls are ignored.
     */
    private DatabaseClient(Context context) {
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "tikotik").build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseClient(context);
        }
        return instance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
