/*
 * Builds and sends the post for a dubbed video, and keeps local drafts of it. initView reads the
 * video path and optional audio path from the intent and the sound ids from SharedHelper, builds
 * the multipart parts vFile and aFile, and shows a thumbnail. The post button picks one of three
 * request shapes: the presenter or VideoUploadService does the sending, and the view callbacks
 * below close the progress dialog and show the result. Drafts are copied to external storage,
 * stored through Room inside AsyncTasks, listed in the shared RecyclerView and loaded back by
 * postVideoFromDb. saveFlag and savedVideoPossition tie a draft to the later post so that the
 * draft is deleted once the post succeeds.
 */
package com.project.tikotik.view.postdubvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.common.ProgressRequestBody;
import com.project.tikotik.common.UIUtils;
import com.project.tikotik.data.ChatUserList_Pojo;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.data.model.VideoUpload_pojo;
import com.project.tikotik.roomdb.DatabaseClient;
import com.project.tikotik.roomdb.savedVideoList;
import com.project.tikotik.service.VideoUploadService;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.adapter.FollowUserList;
import com.project.tikotik.view.adapter.HashList;
import com.project.tikotik.view.adapter.SavedideoAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.io.FileUtils;

/**
 * Implements PostDubVideoIView to receive presenter results, and
 * ProgressRequestBody.UploadCallbacks so the video part can report upload progress to the dialog
 * built in showDialog.
 */
public class PostDubVideo_Activity extends BaseActivity implements PostDubVideoIView, ProgressRequestBody.UploadCallbacks {
    private static String TAG = PostDubVideo_Activity.class.getSimpleName();
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_description)
    EditText et_description;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.post_btn)
    Button post_btn;
    @BindView(R.id.device_save_rl)
    RelativeLayout saveToDraft;
    @BindView(R.id.video_thumb)
    ImageView video_thumb;
    @BindView(R.id.tvTitle_ToolBarLay)
    TextView tvTitle_ToolBarLay;
    @BindView(R.id.ivMenu_ToolBarLay)
    ImageView ivMenu_ToolBarLay;
    @BindView(R.id.get_hash_list)
    TextView get_hash_list;
    @BindView(R.id.Privacy)
    TextView Privacy;
    /**
     * One RecyclerView serves the hash list, the follower list and the drafts list; each loader
     * replaces its layout manager and adapter, so only the latest list is visible.
     */
    @BindView(R.id.video_post_recylerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_draft)
    Button btn_drafts;
    /**
     * The last list read by getSavedData, indexed by savedVideoPossition; it stays null until
     * drafts have been loaded once.
     */
    List<savedVideoList> savedVidoes;
    SavedideoAdapter savedideoAdapter;
    List<Discover_Pojo.Video> hashList;
    /**
     * Index in savedVidoes of the draft tied to the current post; it is set by getSavedData to the
     * last row or by postVideoFromDb to the picked row.
     */
    int savedVideoPossition;
    /**
     * Progress dialog from showDialog; it stays null until the first post, so each dismiss checks
     * for null.
     */
    Dialog dialog = null;
    TextView progressBar_per;
    ProgressBar progressBarVideoUpload;
    Context context;
    /**
     * view_type holds "1", "2" or "3" for followers, friends or private, as set by the Privacy
     * dialog; it is sent with every request shape and stored in drafts.
     */
    String path, title, audio_path, audio, desc, audio_id, audio_type, category_id, view_type;
    int user_id;
    /**
     * Set to true after a draft insert finishes or a draft is picked. It blocks a second save and
     * marks the draft to delete after posting.
     */
    Boolean saveFlag = false;
    /**
     * vFile wraps the video in a ProgressRequestBody; aFile is built only when an audio path is
     * present.
     */
    MultipartBody.Part vFile, aFile;
    @Override
    public int getLayoutId() {
        return R.layout.activity_post_dub_video;
    }

    /**
     * Attached to this view in initView before any presenter call is made.
     */
    private PostDubVideoPresenter<PostDubVideo_Activity> presenter = new PostDubVideoPresenter<>();
    /**
     * Index of the chosen privacy option, passed back as the checked item so the dialog reopens on
     * the last choice.
     */
    int ChooseItem = 0;
    /**
     * Friend ids gathered in onActivityResult as text parts; both presenter posts send this list.
     */
    ArrayList<RequestBody> tag = new ArrayList<>();

    @Override
    public void initView() {
        context = this;
        ButterKnife.bind(this);
        presenter.attachView(this);
        // Clears the stored video_capture flag each time the post screen opens.
        SharedHelper.putKey(context, "video_capture", false);
        tvTitle_ToolBarLay.setText("Post");
        ivMenu_ToolBarLay.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle extras = getIntent().getExtras();
        audio_id = SharedHelper.getKey(this, "audio_id_sound");
        category_id = SharedHelper.getKey(this, "categori_id_sound");
        Privacy.setText("My Followers");
        view_type = "1";
        String sHashList = SharedHelper.getKey(context, "hash_list");
        // Prefills the description with hashtags stored by an earlier screen, followed by a space
        // so typing continues after them. The key is reset to "" after a post, so a later visit
        // starts empty.
        if (!TextUtils.isEmpty(sHashList)&&!sHashList.equals("")) {
            et_description.setText(sHashList + " ");
        }
        if (extras != null) {
            path = extras.getString("dubbed_video_path");
            audio_path = extras.getString("dubbed_audio_path");
            Log.e("@@@@@@@@ path ", "path " + path);
            Log.e("@@@@@@@@ audio_path ", "audio_path " + audio_path);
            // For "/dir/clip.mp4" this gives "clip.mp4"; the post button overwrites title with
            // et_title before sending.
            title = path.substring(path.lastIndexOf("/") + 1); // return the string after the last occurrence of "/"
            File file = new File(path);
            int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
            // The sizes are only logged and use integer division, for example 5,242,880 bytes
            // gives 5120 KB and 5 MB.
            long sizeKb = file.length() / 1024;
            Log.e("File_sizeKB", sizeKb + "");
            Log.e("File_sizeMB", sizeKb / 1024 + "");
            RequestBody videoBody = RequestBody.create(MediaType.parse("video/mp4"), file);

            if (!TextUtils.isEmpty(audio_path)){
                RequestBody audioBody = RequestBody.create(MediaType.parse("audio/mp3"), new File(audio_path));
                aFile = MultipartBody.Part.createFormData("audio", new File(audio_path).getName(), audioBody);
            }

            //  Upload Progressbar
            ProgressRequestBody fileBody = new ProgressRequestBody(file, "video/mp4", this);
            // The part is named "video" and keeps the file's name; its body reports progress to
            // this activity while it is written.
            vFile = MultipartBody.Part.createFormData("video", file.getName(), fileBody);
            // user_id is read only when extras exist, otherwise it keeps the int default 0.
            user_id = SharedHelper.getIntKey(this, "user_id");
        }
        // MICRO_KIND asks for a small thumbnail taken from the video at path.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MICRO_KIND);
        video_thumb.setImageBitmap(bitmap);

        saveToDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityManager.hideKeyboard(activity());
                // Drafts are not kept for channel uploads.
                if (SharedHelper.getBoolKey(context, "channel_video_uplaod", false)) {
                    Toast.makeText(context, "Not available for this feature", Toast.LENGTH_SHORT).show();
                } else {
                    File source = new File(path);
                    // The name comes from the current time in milliseconds, giving a file such as
                    // <millis>.mp4 at the root of external storage.
                    File targetDir = new File(Environment.getExternalStorageDirectory() + File.separator
                            + System.currentTimeMillis() + ".mp4");
                    // The sound is copied beside the video, since every recording overwrites it.
                    String audioCopy = TextUtils.isEmpty(audio_path) ? null : targetDir.getPath().replace(".mp4", ".mp3");
                    // audioCopy swaps the extension, so ".../123.mp4" becomes ".../123.mp3"; the
                    // video is copied first, then the sound.
                    try {
                        FileUtils.copyFile(source, targetDir);
                        if (audioCopy != null)
                            FileUtils.copyFile(new File(audio_path), new File(audioCopy));
                    } catch (IOException e) {
                        e.printStackTrace();
                        // No draft without its copy: it would name a file that is not there.
                        Toast.makeText(context, "Could not save the draft", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    // Draft checks test the description before the title, which is the reverse of
                    // the post button. saveTask receives the copied paths, not the originals, so
                    // the draft survives later recordings.
                    if (!saveFlag) {
                        if (et_description.getText().toString().isEmpty())
                            Toast.makeText(context, "Please add description", Toast.LENGTH_SHORT).show();
                        else if (et_title.getText().toString().isEmpty())
                            Toast.makeText(context, "Please add title", Toast.LENGTH_SHORT).show();
                        else
                            saveTask(targetDir.getAbsolutePath(), audioCopy);
                    } else {
                        Toast.makeText(context, "already stored", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Loads every stored draft into the shared list; tapping a row is expected to lead back to
        // postVideoFromDb.
        btn_drafts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSavedData();
            }
        });
    }

    /**
     * Wraps a string as a text/plain multipart field, for example view_type "2".
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @OnClick({R.id.post_btn, R.id.Privacy, R.id.get_user_list, R.id.get_hash_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.post_btn:
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The locale of the active keyboard subtype is sent as video_language, for example
                // "en_US"; the device's locale when the keyboard has no subtype.
                InputMethodSubtype subtype = imm.getCurrentInputMethodSubtype();
                String language = subtype != null ? subtype.getLocale() : Locale.getDefault().toString();

                desc = et_description.getText().toString();
                title = et_title.getText().toString();
                // The title is checked before the description; only when both are non-empty does a
                // request go out.
                if (title.isEmpty()) {
                    Toast.makeText(context, "Please enter title", Toast.LENGTH_SHORT).show();
                } else if (desc.isEmpty()) {
                    Toast.makeText(context, "Please enter description", Toast.LENGTH_SHORT).show();
                }
                else {
                    // There are three request shapes. A channel upload (only when started from a
                    // channel) sends the channel category and channel id and no audio part. An
                    // own-audio post goes to VideoUploadService. A library sound sends audio_type
                    // "normal" with audio_id and category_id read from preferences in initView.
                    if (SharedHelper.getBoolKey(context, "channel_video_uplaod", false)) {
                        // Map keys are the form field names. The video travels in vFile and tagged
                        // friend ids in tag, and no audio field is sent here.
                        HashMap<String, RequestBody> map = new HashMap<>();
                        map.put("description", toRequestBody(desc));
                        map.put("title", toRequestBody(title));
                        map.put("view_type", toRequestBody(view_type));
                        map.put("user_id", toRequestBody(String.valueOf(user_id)));
                        map.put("channel_category", toRequestBody(String.valueOf(SharedHelper.getIntKey(context, "channel_category"))));
                        map.put("video_language", toRequestBody(language));
                        map.put("channel", toRequestBody(String.valueOf(SharedHelper.getIntKey(context, "id"))));
                        // The dialog is created before the request so its progress views exist
                        // when ProgressRequestBody starts reporting.
                        showDialog(this, "Please Wait!");
                        presenter.postregister_channel(map, vFile, tag);
                    } else {
                        if (!TextUtils.isEmpty(audio_path)) {
                            // VideoUploadService posts this shape in the background and shows its
                            // progress as a notification.
                            Intent upload = new Intent(context, VideoUploadService.class);
                            upload.putExtra("description", desc);
                            upload.putExtra("title", title);
                            upload.putExtra("view_type", view_type);
                            upload.putExtra("dubbed_video_path", path);
                            upload.putExtra("audio_path", audio_path);
                            // ContextCompat calls startForegroundService on Android 8.0 and later
                            // and startService on earlier versions.
                            ContextCompat.startForegroundService(context, upload);
                            // This path does not wait for onSuccessRegister, so a saved or picked
                            // draft is deleted at once, before the activity stack is cleared.
                            if (saveFlag)
                                deleteSavedData(savedVidoes.get(savedVideoPossition));
                            SharedHelper.putKey(this, "hash_list", "");
                            startActivity(new Intent(context, MainActivity.class));
                            finishAffinity();
                        }else{
                            // The library sound is sent by id through "audio" together with the
                            // category from preferences; vFile still carries the video.
                            HashMap<String, RequestBody> map = new HashMap<>();
                            map.put("description", toRequestBody(desc));
                            map.put("title", toRequestBody(title));
                            map.put("audio", toRequestBody(audio_id));
                            map.put("view_type", toRequestBody(view_type));
                            map.put("category_id", toRequestBody(category_id));
                            map.put("user_id", toRequestBody(String.valueOf(user_id)));
                            map.put("audio_type", toRequestBody("normal"));
                            map.put("video_language", toRequestBody(language));
                            showDialog(this, "Please Wait!");
                            presenter.postregister(map, vFile, tag);
                        }
                    }
                }
                break;
            case R.id.Privacy:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Options 0, 1 and 2 map to view_type "1", "2" and "3"; a pick stores the value
                // and closes the dialog, while Cancel and Ok leave the last pick as it was.
                builder.setSingleChoiceItems(new CharSequence[]{"My Followers", "My Friends", "Private"}, ChooseItem,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    ChooseItem = which;
                                    view_type = "1";
                                    Privacy.setText("My Followers");
                                    dialog.dismiss();
                                } else if (which == 1) {
                                    ChooseItem = which;
                                    view_type = "2";
                                    Privacy.setText("My Friends");
                                    dialog.dismiss();
                                } else if (which == 2) {
                                    view_type = "3";
                                    ChooseItem = which;
                                    Privacy.setText("Private");
                                    dialog.dismiss();
                                }
                            }
                        });
                builder.setNegativeButton("Cancel", null);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setTitle("Set Views");

                builder.show();
                break;
            case R.id.get_hash_list:
                // The hashtags arrive in onSuccessHashList, which fills the shared list.
                presenter.getHashList();
                ActivityManager.hideKeyboard(activity());
                break;
            case R.id.get_user_list:
                ActivityManager.hideKeyboard(activity());
                // The followers arrive in onSuccess, which fills the same list.
                presenter.getList();
                break;
        }
    }

    @Override
    public void onSuccessRegister(VideoUpload_pojo upload_pojo) {
        // saveFlag becomes true once a draft insert finishes or a draft is picked. In that case the
        // draft at savedVideoPossition is removed from the database and from the adapter after the
        // upload succeeds. savedVideoPossition is either the last row of the reloaded list or the
        // row picked in postVideoFromDb.
        if (saveFlag) {
            // Any exception while dismissing is printed and ignored, so the draft removal below
            // still runs.
            try {
                if (dialog != null)
                    dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            deleteSavedData(savedVidoes.get(savedVideoPossition));
            // The same row is removed from the adapter by position, so the list on screen matches
            // the database.
            savedideoAdapter.removeAddedItem(savedVidoes.get(savedVideoPossition), savedVideoPossition);
        }
        // The Posted dialog's ok button moves on to MainActivity; the stored hashtags are cleared
        // for the next post.
        ShowDialogD("Posted", upload_pojo.getMessage());
        SharedHelper.putKey(this, "hash_list", "");

    }

    /**
     * A row-direction flexbox with start alignment wraps the hashtags across lines like chips;
     * each call builds a new adapter over the returned videos.
     */
    @Override
    public void onSuccessHashList(Discover_Pojo discover_pojoHashList) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        hashList = discover_pojoHashList.getVideos();
        HashList hashListAdapter = new HashList(context, hashList);
        recyclerView.setAdapter(hashListAdapter);

    }

    /**
     * Shows the returned users in the same wrapping flexbox layout as the hashtags, replacing
     * whatever the list showed before.
     */
    @Override
    public void onSuccess(ArrayList<ChatUserList_Pojo> chatUserListPojo) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        FollowUserList followUserListAdpater = new FollowUserList(context, chatUserListPojo);
        recyclerView.setAdapter(followUserListAdpater);
    }

    /**
     * Only request code 0 with RESULT_OK is handled. The friend id is added to tag and the name is
     * appended with no space or "@", so "hi" and "x" become "hix".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            String friendName = data.getStringExtra("name");
            String friendId = data.getStringExtra("id");
            tag.add(toRequestBody(friendId));
            et_description.append(friendName);
        }
    }

    public void addFriendName(String friendName) {
        et_description.append(" @" + friendName);
    }

    /**
     * Appends the tag after a space, so "hi" with "#a" becomes "hi #a".
     */
    public void addTag(String tag) {
        et_description.append(" " + tag);
    }

    /**
     * The builder stays cancelable, so leaving the dialog with back keeps this screen open; ok
     * opens MainActivity and finishAffinity closes this task's activities.
     */
    public void ShowDialogD(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(PostDubVideo_Activity.this, MainActivity.class);
                Toast.makeText(PostDubVideo_Activity.this, "Success", Toast.LENGTH_LONG).show();
                startActivity(intent);
                finishAffinity();
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Room forbids main-thread queries by default, so the insert runs in doInBackground.
     * onPostExecute runs on the main thread, where it sets saveFlag and reloads the list so the
     * position of the new row can be taken.
     */
    private void saveTask(String filePath, String audioPath) {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                //building the draft entry
                savedVideoList savedVideo = new savedVideoList();
                savedVideo.setDescription(et_description.getText().toString());
                savedVideo.setTitle(et_title.getText().toString());
                savedVideo.setView_type(view_type);
                savedVideo.setCategory_id(category_id);
                savedVideo.setAudio(audio_id);
                savedVideo.setUser_id(user_id);
                // audio_type is null here unless a draft was loaded earlier by postVideoFromDb.
                savedVideo.setAudio_type(audio_type);
                savedVideo.setVideo_path(filePath);
                savedVideo.setAudio_path(audioPath);
                //adding to database
                DatabaseClient.getInstance(UIUtils.getContext().getApplicationContext()).getAppDatabase()
                        .servicesListDAO()
                        .insert(savedVideo);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                saveFlag = true;
                getSavedData();
            }
        }

        new SaveTask().execute();
    }

    /**
     * Reads all drafts off the main thread and shows them in the shared RecyclerView. With 3 rows
     * savedVideoPossition becomes 2; with none it keeps its earlier value.
     */
    private void getSavedData() {
        class GetTasks extends AsyncTask<Void, Void, List<savedVideoList>> {
            @Override
            protected List<savedVideoList> doInBackground(Void... voids) {
                return DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .servicesListDAO()
                        .getAll();
            }

            @Override
            protected void onPostExecute(List<savedVideoList> videoLists) {
                super.onPostExecute(videoLists);
                savedVidoes = videoLists;
                if (videoLists.size() > 0) {
                    savedVideoPossition = videoLists.size() - 1;
                }

                // Switches the shared list to a vertical linear layout, replacing the flexbox used
                // by the hash and user lists.
                recyclerView.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), RecyclerView.VERTICAL, false));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                //following part used to make the division between each item in recyclerview.
                DividerItemDecoration divider = new DividerItemDecoration(UIUtils.getContext(), DividerItemDecoration.VERTICAL);
                divider.setDrawable(ContextCompat.getDrawable(UIUtils.getContext(), R.drawable.divider));
                recyclerView.addItemDecoration(new DividerItemDecoration(UIUtils.getContext(), DividerItemDecoration.VERTICAL));

                // The adapter wraps the returned list itself, the same object stored in
                // savedVidoes, so positions match between them.
                savedideoAdapter = new SavedideoAdapter(activity(), videoLists);
                recyclerView.setAdapter(savedideoAdapter);
            }
        }

        new GetTasks().execute();
    }

    /**
     * Loads a stored draft into the screen so it can be posted: text fields, sound ids, privacy
     * and paths come from the row, and vFile is rebuilt from the draft's video. path is updated
     * too, so a later draft save copies the draft's file. user_id is left unchanged.
     */
    public void postVideoFromDb(int savedVideoPossition) {
        this.savedVideoPossition = savedVideoPossition;
        savedVideoList savedVidoe = savedVidoes.get(savedVideoPossition);
        //updating fields
        et_description.setText(savedVidoe.getDescription());
        et_title.setText(savedVidoe.getTitle());
        audio_id = savedVidoe.getAudio();
        view_type = savedVidoe.getView_type();
        audio_type = savedVidoe.getAudio_type();
        category_id = savedVidoe.getCategory_id();
        audio_path = savedVidoe.getAudio_path();
        // A picked draft is removed once it is posted, as a draft saved on this visit is.
        saveFlag = true;

        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(savedVidoe.getVideo_path(), MediaStore.Video.Thumbnails.MICRO_KIND);
        video_thumb.setImageBitmap(bitmap);
        // When the draft has an audio path, aFile is rebuilt from it; audio_path was already set
        // above, so the same file is used.
        if (!TextUtils.isEmpty(savedVidoe.getAudio_path()) || savedVidoe.getAudio_path() != null) {
            RequestBody audioBody = RequestBody.create(MediaType.parse("audio/mp3"), new File(audio_path));
            aFile = MultipartBody.Part.createFormData("audio", new File(audio_path).getName(), audioBody);

        }
        path = savedVidoe.getVideo_path();
        File file = new File(savedVidoe.getVideo_path());
        //  Upload Progressbar
        ProgressRequestBody fileBody = new ProgressRequestBody(file, "video/mp4", this);
        vFile = MultipartBody.Part.createFormData("video", file.getName(), fileBody);
    }

    /**
     * Deletes the row by its Room id in the background; onPostExecute adds nothing, so callers get
     * no signal when it ends.
     */
    private void deleteSavedData(savedVideoList savedVidoe) {
        class DeleteTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                //removing from database
                DatabaseClient.getInstance(UIUtils.getContext().getApplicationContext()).getAppDatabase()
                        .servicesListDAO()
                        .deleteById(savedVidoe.getId());

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }

        new DeleteTask().execute();
    }

    /**
     * Builds a non-cancelable, titleless dialog and keeps its progress bar and percentage text in
     * fields for onProgressUpdate. Any exception is printed and leaves the fields as they were.
     */
    public void showDialog(final Activity activity, String msg) {
        try {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setTitle(msg);
            dialog.setContentView(R.layout.video_upload_progressbar_layout);
            progressBarVideoUpload = dialog.findViewById(R.id.progressBarVideoUpload);
            progressBar_per = dialog.findViewById(R.id.progressBar_per);
            dialog.show();
            // The window size is set after show(), widening the dialog to the full screen width.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For 42 this sets the bar to 42 and shows "42%"; before showDialog the views are null and the
     * resulting exception is caught and printed.
     */
    @Override
    public void onProgressUpdate(int percentage) {
        try {
            progressBarVideoUpload.setProgress(percentage);
            progressBar_per.setText(percentage + "%");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a toast and closes the progress dialog if it exists; exceptions are printed, not
     * rethrown.
     */
    @Override
    public void onError() {
        try {
            Toast.makeText(this, "Error Uploading", Toast.LENGTH_SHORT).show();
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the progress dialog once the video body has been written; the result dialog comes
     * later from onSuccessRegister.
     */
    @Override
    public void onFinish() {
        try {
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
