/*
 * Local video helpers. One lists the device's videos through MediaStore off the main thread. The
 * other turns an absolute file path into a file URI string and passes other strings through
 * unchanged.
 */
package com.project.tikotik.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.project.tikotik.model.LocalVideoModel;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VideoUtil {

    /**
     * The device's videos from MediaStore, newest first, delivered on the main thread.
     */
    public static Observable<ArrayList<LocalVideoModel>> getLocalVideoFiles(Context context) {
        return Observable.fromCallable(() -> {
            ArrayList<LocalVideoModel> videos = new ArrayList<>();
            // The column order here fixes the indexes read below: 0 is the file path and 1 is the
            // duration.
            String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                // A null cursor, which query can return, yields an empty list.
                while (cursor != null && cursor.moveToNext()) {
                    videos.add(new LocalVideoModel(cursor.getString(0), cursor.getLong(1)));
                }
            }
            return videos;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static String getVideoFilePath(String path) {
        return path.startsWith("/") ? Uri.fromFile(new File(path)).toString() : path;
    }
}
