/*
 * Static helpers shared by screens. They start another activity, with or without a Bundle of
 * extras, and hide the soft keyboard. The class also holds two shared static values, a video
 * folder path and a language list, which any caller may read or replace.
 */
package com.project.tikotik.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.project.tikotik.data.model.LanguageResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivityManager {

    /**
     * Built once when the class loads; only the path is formed here, and no directory is created.
     */
    public static File file_videopath = new File(Environment.getExternalStorageDirectory(), "tikotik");

    public static List<LanguageResponse.Data> languageData = new ArrayList<>();

    public static void redirectToActivityWithoutBundle(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void redirectToActivityWithBundle(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(new Intent(context, cls).putExtras(bundle));
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a new View supplies the window token, so the call below never
        // works on a null view.
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
