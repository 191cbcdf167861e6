/*
 * Lets the user pick a sound from playlists. When a playlist item with a sound is clicked, it
 * builds the full audio URL, saves it in shared storage under "selected_audioUrl" and reports the
 * sound to the callback given to the one-argument constructor. A click on the all-items action
 * opens the sound detail screen. initView binds the two recycler views and attaches the presenter;
 * the presenter's result callbacks and the position-only click handler have empty bodies.
 */
package com.project.tikotik.view.videodub_addsound;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.FavouriteSoundsPlayList_Pojo;
import com.project.tikotik.data.model.SoundTrackPojo;
import com.project.tikotik.data.model.SoundsPlayList_Pojo;
import com.project.tikotik.data.model.Sounds_Pojo;
import com.project.tikotik.view.addsounddetail.AddSound_Detail_Activity;
import com.project.tikotik.view.videodub_addsound.adapter.DiscoverPlaylist1_Adapter;
import com.project.tikotik.view.videodub_addsound.adapter.DiscoverPlaylist_Adapter;
import com.project.tikotik.view.videodub_addsound.frag.discover_sound.SoundPlaylistIView;
import com.project.tikotik.view.videodub_addsound.frag.discover_sound.SoundPlaylistPresenter;
import com.project.tikotik.data.network.APIClient;

import java.util.ArrayList;

public class AddSound_Discover extends BaseActivity implements DiscoverPlaylistOnClick, SoundPlaylistIView {


    private static String TAG = AddSound_Discover.class.getSimpleName();

    @BindView(R.id.rvPlaylist_DiscSoundLay)
    RecyclerView rvPlaylist_DiscSoundLay;
    @BindView(R.id.rvPlaylist1_DiscSoundLay)
    RecyclerView rvPlaylist1_DiscSoundLay;

    Context context;

    /**
     * Typed to this activity; it is linked to the view only in initView, through attachView.
     */
    SoundPlaylistPresenter<AddSound_Discover> presenter = new SoundPlaylistPresenter<>();

    ArrayList<SoundsPlayList_Pojo> soundsPlayList_pojoArrayList = new ArrayList<>();
    DiscoverPlaylist_Adapter discoverPlaylist_adapter;
    DiscoverPlaylist1_Adapter discoverPlaylist1_adapter;

    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null.
     */
    DiscoverDoneOnClick discoverDoneOnClick;

    /**
     * The constructor Android calls when an intent starts this screen; no callback is given.
     */
    public AddSound_Discover() {
    }

    public AddSound_Discover(VideoDubRecord_Activity_new discoverDoneOnClick) {
        this.discoverDoneOnClick = discoverDoneOnClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.discover_addsound_lay;
    }

    @Override
    public void initView() {
        context = activity();
        ButterKnife.bind(this);
        presenter.attachView(this);

    }

    @Override
    public void onClickPlaylistItem(int position) {

    }

    @Override
    public void onClickPlaylistItem(int position, Sounds_Pojo sounds_pojo) {

        // Joined by plain concatenation, with no separator added between the storage base and the
        // sound's audio value.
        String final_audioUrl = APIClient.storageUrl() + sounds_pojo.getAudio();

        // Stored before the callback runs, so the key already holds this URL when
        // onClickAddSoundDone is called.
        SharedHelper.putKey(activity(), "selected_audioUrl", final_audioUrl);

        discoverDoneOnClick.onClickAddSoundDone(sounds_pojo);

    }

    @Override
    public void onClickAllPlaylistItem(int position) {

        // The clicked position is not passed on; the detail screen is started with no extras.
        ActivityManager.redirectToActivityWithoutBundle(context, AddSound_Detail_Activity.class);

    }

    @Override
    public void onSuccessSoundsTrackList(SoundTrackPojo soundTrackPojo) {

    }

    @Override
    public void onSuccessSoundsPlayList(SoundsPlayList_Pojo soundsPlayList_pojo) {
    }

    @Override
    public void onSuccessgetFovouriteSong(FavouriteSoundsPlayList_Pojo soundsPlayList_pojo) {

    }

    @Override
    public void onSuccessFovouriteSong(CommonPojo pojo) {

    }
}
