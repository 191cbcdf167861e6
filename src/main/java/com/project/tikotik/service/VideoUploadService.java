/*
 * Uploads a recorded video, with an optional audio file, as one multipart request and shows the
 * upload's progress in a notification. onHandleIntent turns each intent's extras into text parts,
 * and callUpload builds the file parts and runs the call synchronously on the worker thread. While
 * the video part is written it calls back onProgressUpdate, which redraws the notification under
 * tag "1001" and ID 10. An unsuccessful response or a network failure posts onError to the main
 * thread, which replaces that notification.
 */
package com.project.tikotik.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.project.tikotik.R;
import com.project.tikotik.common.ProgressRequestBody;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.VideoUpload_pojo;
import com.project.tikotik.data.network.APIClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoUploadService extends IntentService implements ProgressRequestBody.UploadCallbacks {
    /**
     * Fetched again in showSmallNotification and onError before each use, so nothing depends on it
     * being set earlier.
     */
    NotificationManager notificationManager;
    MultipartBody.Part vFile;
    MultipartBody.Part aFile;
    String dubbed_video_path;
    /**
     * Read from SharedHelper under key "user_id" both in onHandleIntent and again in callUpload.
     */
    int user_id;
    String audio_path;
    String title;
    String audio;

    /**
     * Reused for every intent; onHandleIntent clears it first, so it holds exactly one part when
     * callUpload runs.
     */
    ArrayList<RequestBody> tag = new ArrayList<>();

    public VideoUploadService() {
        super("VideoUploadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Below Android O no channel is created and the service does not go foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel ID "Video Upload" is the same one every notification builder in this
                // class uses.
                NotificationChannel chan = new NotificationChannel("Video Upload", "Video Upload", NotificationManager.IMPORTANCE_HIGH);
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(chan);
                Notification notification = new NotificationCompat.Builder(this, "Video Upload")
                        .setSmallIcon(R.drawable.logo)
                        .setContentTitle("")
                        .setContentText("")
                        .build();
                // Placeholder notification with ID 20, kept while the upload runs; onHandleIntent
                // removes it once the upload has ended. Progress is shown under tag "1001", ID 10.
                startForeground(20, notification);
            }
        } catch (Exception e) {
            // A failure here is only logged, and the service still goes on to handle intents.
            e.printStackTrace();
        }

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {

            user_id = SharedHelper.getIntKey(this, "user_id");
            String description = intent.getStringExtra("description");
            String view_type = intent.getStringExtra("view_type");
            String title = intent.getStringExtra("title");
            // Each map key becomes the name of a text part in the multipart request. category_id
            // is always sent empty, and audio_type is always "upload".
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("description", toRequestBody(description));
            params.put("title", toRequestBody(title));
            params.put("view_type", toRequestBody(view_type));
            params.put("category_id", toRequestBody(""));
            // Sent as a decimal string; for example, 42 becomes "42".
            params.put("user_id", toRequestBody(String.valueOf(user_id)));
            params.put("audio_type", toRequestBody("upload"));
            // callUpload calls substring on this path, so a missing extra throws there. The catch
            // below then logs it, and stopForeground is skipped.
            dubbed_video_path = intent.getStringExtra("dubbed_video_path");
            // Optional; the audio part is only built when this is non-empty.
            audio_path = intent.getStringExtra("audio_path");
            String tag_string = intent.getStringExtra("tag");
            // Exactly one tag part is sent per intent; an empty one when no tag is given, so the
            // tag field is always present.
            tag.clear();
            if (!TextUtils.isEmpty(tag_string)) {
                tag.add(toRequestBody(tag_string));
            } else {
                tag.add(toRequestBody(""));
            }
            callUpload(params, tag, dubbed_video_path, audio_path);
            // The upload has ended: the empty placeholder from onCreate is dropped.
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a string as a text/plain body; used for every text field in the request.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private void callUpload(Map<String, RequestBody> params, ArrayList<RequestBody> tag, String video_path, String audio_path) {
        Log.d("@@@@@@@@ path ", "path " + video_path);
        Log.d("@@@@@@@@ audio_path ", "audio_path " + audio_path);
        // Keeps the text after the last slash; for example, "/sdcard/a/clip.mp4" gives "clip.mp4".
        title = video_path.substring(video_path.lastIndexOf("/") + 1);
        File sourceFile = new File(video_path);
        // Integer division truncates the size. For example, 3,500,000 bytes gives 3417 KB and then
        // 3 MB; these values are only logged.
        Integer transfer_size_in_KB = Integer.parseInt(String.valueOf(sourceFile.length() / 1024));
        long l_in_kb = (sourceFile.length() / 1024);
        long l_in_mb = l_in_kb / 1024;

        Log.e("File_sizeKB", "" + l_in_kb);
        Log.e("File_sizeMB", "" + l_in_mb);
        RequestBody videoBody = RequestBody.create(MediaType.parse("video/mp4"), sourceFile);

        // When a path is given, the audio goes as part "audio" with MIME audio/mp3 and the file's
        // own name.
        if (!TextUtils.isEmpty(audio_path)) {
            RequestBody audioBody = RequestBody.create(MediaType.parse("audio/mp3"), new File(audio_path));
            aFile = MultipartBody.Part.createFormData("audio", new File(audio_path).getName(), audioBody);
        }

        // The video part reports upload progress back through onProgressUpdate
        vFile = MultipartBody.Part.createFormData("video", sourceFile.getName(), new ProgressRequestBody(sourceFile, "video/mp4", this));

        user_id = SharedHelper.getIntKey(this, "user_id");
        // The text parts, the video part, the audio part and the tag list go out together in one
        // request.
        Call<VideoUpload_pojo> upload = APIClient.getAPIClient().video_uploadCall(params, vFile, aFile, tag);
        Callback<VideoUpload_pojo> callback = new Callback<VideoUpload_pojo>() {
            @Override
            public void onResponse(Call<VideoUpload_pojo> call, Response<VideoUpload_pojo> response) {
                try {
                    // Only a non-2xx status leads to onError. The body is not inspected, and on
                    // success the last progress notification stays as drawn.
                    VideoUpload_pojo result = response.body();
                    if (!response.isSuccessful())
                        new Handler(Looper.getMainLooper()).post(VideoUploadService.this::onError);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<VideoUpload_pojo> call, Throwable t) {
                try {
                    t.printStackTrace();
                    // Reached for an IOException from execute, which covers network failures.
                    new Handler(Looper.getMainLooper()).post(VideoUploadService.this::onError);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // execute runs on this worker thread, so onHandleIntent returns, and the service stops,
        // only once the upload has ended. The failure notice goes through the main thread, after
        // the progress updates.
        try {
            callback.onResponse(upload, upload.execute());
        } catch (IOException e) {
            callback.onFailure(upload, e);
        }

    }

    @Override
    public void onProgressUpdate(int percentage) {
        try {
            showSmallNotification("Uploading...", String.valueOf(percentage));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void showSmallNotification(String title, String message) {
        try {
            // A message that is not numeric throws here; the exception is logged and no
            // notification is shown.
            int progress = Integer.parseInt(message);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.addLine(progress + "%");
            // Set as ongoing so the user cannot swipe it away while the upload is below 100%.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                    getApplicationContext(), "Video Upload")
                    .setPriority(Notification.PRIORITY_MAX)
                    .setLights(Color.BLUE, 3000, 3000)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setProgress(100, progress, false)
                    .setSmallIcon(R.drawable.logo)
                    .setStyle(inboxStyle)
                    .setOngoing(true)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo))
                    .setContentText(progress + "%");
            // At 100% (anything above 99), the notification becomes dismissable and its bar is
            // removed. cancelAll clears the app's notifications, and then the final one is posted
            // below.
            if (progress > 99) {
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setOngoing(false);
                notificationBuilder.setContentTitle("Download complete").setProgress(0, 0, false);
                notificationManager.cancelAll();
            }
            // Sets the channel on Android O and later, where a notification needs one to be shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setChannelId("Video Upload");
            }
            // The fixed tag and ID make each update replace the same notification; onError reuses
            // this pair.
            notificationManager.notify("1001", 10, notificationBuilder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the progress notification, which would otherwise stay ongoing, with a failure notice.
     */
    @Override
    public void onError() {
        try {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify("1001", 10, new NotificationCompat.Builder(getApplicationContext(), "Video Upload")
                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle("Upload failed")
                    .setAutoCancel(true)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty; the final 100% notice comes from showSmallNotification instead.
     */
    @Override
    public void onFinish() {

    }

}
