/*
 * Wraps Android SharedPreferences so callers can read and write single string, boolean and integer
 * values by key in one private preferences file, and keeps FCM values in a second file of their
 * own. Each main-file method reopens the file from the given Context and stores the handle in the
 * shared static fields before using it, so no setup call is needed first. Writes use apply(),
 * which updates the in-memory values at once and saves them to disk in the background.
 */
package com.project.tikotik.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This is used to store data into sharedpreference
 */

public class SharedHelper {

    /**
     * Every main-file method reassigns this field, so it always holds the handle from the most
     * recent call, whichever caller made it.
     */
    public static SharedPreferences sharedPreferences;
    /**
     * Holds the editor from the most recent put call only; clearSharedPreferences and the FCM
     * methods use their own editors and leave this field untouched.
     */
    public static SharedPreferences.Editor editor;


    //Put value to the sharedPreference
    public static void putKey(Context context, String key, String value) {
        sharedPreferences = context.getSharedPreferences("com.project.tikotik", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    //get value from sharedPreference
    public static String getKey(Context context, String key) {
        sharedPreferences = context.getSharedPreferences("com.project.tikotik", Context.MODE_PRIVATE);
        // Returns an empty string rather than null when the key is absent, so callers can use the
        // result without a null check.
        return sharedPreferences.getString(key, "");
    }

    //put bool value to sharedPreference
    public static void putKey(Context context, String key, boolean value) {
        sharedPreferences = context.getSharedPreferences("com.project.tikotik", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }


    public static void putKey(Context context, String key, Integer value) {
        sharedPreferences = context.getSharedPreferences("com.project.tikotik", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The Integer is unboxed here, so a null value throws NullPointerException before anything
        // is written.
        editor.putInt(key, value);
        editor.apply();
    }

    public static Integer getIntKey(Context context, String key) {
        sharedPreferences = context.getSharedPreferences("com.project.tikotik", Context.MODE_PRIVATE);
        // Returns -1 when the key is absent, so a stored -1 cannot be told apart from a missing
        // key.
        return sharedPreferences.getInt(key, -1);
    }

    //getBool value from sharedpreference
    public static boolean getBoolKey(Context context, String key, boolean defaultValue) {
        sharedPreferences = context.getSharedPreferences("com.project.tikotik", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    //get key from sharedpreference
    public static String getKey(Context context, String key, String defaultValue) {
        sharedPreferences = context.getSharedPreferences("com.project.tikotik", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    //clear the preference
    public static void clearSharedPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("com.project.tikotik", Context.MODE_PRIVATE); // 0 - for private mode
        // Clears only the main file; values written by putFCMKey live in a separate file and
        // survive this call.
        sharedPreferences.edit().clear().apply();
    }

    public static void putFCMKey(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.project.tikotikfcm", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getFCMKey(Context context, String key) {
        return context.getSharedPreferences("com.project.tikotikfcm", Context.MODE_PRIVATE).getString(key, "");
    }


}
