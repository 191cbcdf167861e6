/*
 * Replaces a video's sound with an AAC audio file and then opens the dubbed-video preview screen.
 * execute takes the audio path, the video path and the output path, in that order. onPreExecute
 * shows the progress dialog. doInBackground only stores the paths and starts a separate thread
 * running runnable, so the task finishes at once while the merge goes on. That thread drops the
 * video's sound tracks, adds the audio cropped to the video's length, writes the new MP4 to the
 * output path and dismisses the dialog.
 */
package com.project.tikotik.view.videodub_addsound;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.view.dubvideopreview.DubbedVideoPreview_Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class Merge_Video_Audio extends AsyncTask<String, String, String> {
    String video, audio, output;
    ProgressDialog progressDialog;
    Context context;

    Merge_Video_Audio(Context context) {
        this.context = context;
        progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Please Wait...");
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
    }

    @Override
    public String doInBackground(String... params) {
        audio=params[0];
        video=params[1];
        output=params[2];

        new Thread(runnable).start();
        return null;
    }

    public Runnable runnable =new Runnable() {
        @Override
        public void run() {
            try {

                Movie movie = MovieCreator.build(video);
                ArrayList<Track> tracks = new ArrayList<>();
                // Tracks whose handler is "soun" are audio; leaving them out means only the new
                // audio is heard.
                for (Track t : movie.getTracks()) {
                    if (!"soun".equals(t.getHandler()))
                        tracks.add(t);
                }
                AACTrackImpl aacTrack = new AACTrackImpl(new FileDataSourceImpl(audio));
                // The AAC file is read in full and then cropped by audio_merge_video before it
                // joins the remaining tracks.
                tracks.add(audio_merge_video(video, aacTrack));
                movie.setTracks(tracks);

                Container mp4file = new DefaultMp4Builder().build(movie);
                FileChannel fc = new FileOutputStream(new File(output)).getChannel();
                mp4file.writeContainer(fc);
                fc.close();

                progressDialog.dismiss();


            } catch (Exception e) {
                progressDialog.dismiss();
                // Nothing to preview: the user is told and stays on the recorder.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Could not make the video", Toast.LENGTH_SHORT).show());
                return;
            }catch (Throwable e){
                progressDialog.dismiss();
                throw e;

            }
            // Runs only after success. An Exception returns above; other Throwables are rethrown.
            output_VideoAudioMerged();
        }
    };
    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
    }
    public void output_VideoAudioMerged() {
        Intent intent = new Intent(context, DubbedVideoPreview_Activity.class);
        String currentDate = Long.toString(System.currentTimeMillis() / 1000);
        // Both extras are built from ActivityManager.file_videopath with fixed file names, not
        // from the output path given to execute.
        String video_path = String.valueOf(ActivityManager.file_videopath);
        intent.putExtra("dubbed_audio_path", ActivityManager.file_videopath + "/outputaudio" + ".mp3");
        intent.putExtra("dubbed_video_path", video_path + "/output" + ".mp4");
        context.startActivity(intent);
    }
    // Crops the audio track to the length of the video
    public  Track audio_merge_video(String videoFile, Track audio){
        double video_duration;
        try {
            IsoFile isoFile = new IsoFile(videoFile);
            // Video length in seconds: the movie header's duration divided by its timescale, for
            // example 300000 / 30000 = 10.0.
            video_duration= (double)
                    isoFile.getMovieBox().getMovieHeaderBox().getDuration()/isoFile.getMovieBox().getMovieHeaderBox().getTimescale();

            long lastSyncSampleInterval = -1;
            long lastSyncSample = -1;
            double lastTime = -1;
            double duration = 0;
            // Sample i starts at the running total before its own duration is added. With
            // 1024-tick samples at a 44100 timescale (about 0.0232 s each) and a 10 s video,
            // sample 430 starts at about 9.984 s and sample 431 at about 10.007 s, so
            // lastSyncSample ends as 430. The second test is true only for the first sample, at
            // time 0, so the start index is 0.
            for (int i = 0; i < audio.getSampleDurations().length; i++) {

                long delta = audio.getSampleDurations()[i];
                if (duration > lastTime && duration <= video_duration) {
                    lastSyncSample = i;
                }
                if (duration > lastTime && duration <= 0) {
                    lastSyncSampleInterval = i;
                }
                lastTime = duration;
                duration += (double) delta / (double) audio.getTrackMetaData().getTimescale();
            }
            // If the audio has no samples, both indices stay -1.
            return new CroppedTrack(audio, lastSyncSampleInterval, lastSyncSample);
        }catch (IOException e){
            e.printStackTrace();
        }
        // Reached only when reading the video throws IOException; the audio is then used
        // uncropped.
        return audio;
    }
}
