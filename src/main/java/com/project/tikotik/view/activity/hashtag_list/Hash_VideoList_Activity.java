/*
 * Shows the videos of one hashtag from the trending list in a four-column grid under a collapsing
 * toolbar. initView binds the views and attaches the presenter. When the starting intent carries
 * extras, it asks the presenter for the whole trending list; onSuccess then picks the entry at the
 * given position, shows its hashtag name and fills the grid. Scrolling the app bar flips
 * appBarExpanded and rebuilds the options menu, and onPrepareOptionsMenu uses that flag to move
 * the hashtag name into or out of the toolbar title.
 */
package com.project.tikotik.view.activity.hashtag_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.view.activity.sound_list.SoundTrack_Activity;
import com.project.tikotik.view.adapter.SoundTrack_Adapter;
import com.project.tikotik.view.videodub_addsound.VideoDubRecord_Activity_new;

import java.util.ArrayList;

public class Hash_VideoList_Activity extends BaseActivity implements Hash_VideoIView {
    private static String TAG = SoundTrack_Activity.class.getSimpleName();
    ArrayList<String> list = new ArrayList<>();
    @BindView(R.id.rvSoundTrack_SoundTrackLay)
    RecyclerView rvSoundTrack_SoundTrackLay;
    @BindView(R.id.ctl_SoundTrackLay)
    CollapsingToolbarLayout ctl_SoundTrackLay;
    @BindView(R.id.flContainer_SoundTrackLay)
    FrameLayout flContainer_SoundTrackLay;
    Context context;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.anim_toolbar)
    Toolbar toolbar;
    @BindView(R.id.original_txt)
    TextView original_txt;
    @BindView(R.id.user_prfl_txt)
    TextView user_prfl_txt;
    @BindView(R.id.videos_count)
    TextView videos_count;
    @BindView(R.id.img_view)
    ImageView img_view;
    @BindView(R.id.hash_dub_video)
    FloatingActionButton hash_dub_video;

    /**
     * True while the bar is scrolled 200 px or less; onPrepareOptionsMenu reads it to choose the
     * title.
     */
    private boolean appBarExpanded = true;
    /**
     * The menu from onCreateOptionsMenu. It is null until that runs, and while null the expanded
     * layout applies.
     */
    private Menu collapseMenu;

    String hash;
    ArrayList<Discover_Pojo.Video_> discover;
    Discover_Pojo discover_hash;
    Hash_VideoPresenter<Hash_VideoList_Activity> presenter = new Hash_VideoPresenter<>();

    /**
     * Index into the trending response's entries, taken from the position extra; it decides which
     * hashtag this screen shows.
     */
    int position;

    @Override
    public void initView() {
        // Binding comes first because every later line uses the bound fields. The presenter is
        // attached before getList, so its callbacks have a view to reach.
        ButterKnife.bind(this);
        presenter.attachView(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ctl_SoundTrackLay.setTitle("");
        toolbar.setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rvSoundTrack_SoundTrackLay.setLayoutManager(new GridLayoutManager(context, 4));
        rvSoundTrack_SoundTrackLay.setHasFixedSize(true);
        rvSoundTrack_SoundTrackLay.setItemAnimator(new DefaultItemAnimator());

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Past 200 px of scroll the bar counts as collapsed. For example, an offset of
                // -250 collapses it and -150 keeps it expanded. Only a change of state rebuilds the
                // menu so the title can swap; rebuilding lays the bar out and calls this again.
                if ((Math.abs(verticalOffset) > 200) != appBarExpanded) {
                    return;
                }
                if (Math.abs(verticalOffset) > 200) {
                    appBarExpanded = false;
                } else {
                    appBarExpanded = true;
                }
                invalidateOptionsMenu();
            }
        });
        Glide.with(this).load(getResources().getDrawable(R.drawable.music)).into(img_view);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra must be a decimal string; a missing or non-numeric value throws
            // NumberFormatException here. Without any extras no request is made and the grid stays
            // empty.
            position = Integer.parseInt(extras.getString("position"));
            presenter.getList();
        }
        hash_dub_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes false under this key on every tap, before the recording screen is opened.
                SharedHelper.putKey(Hash_VideoList_Activity.this, "channel_video_uplaod", false);
                Intent intent = new Intent(Hash_VideoList_Activity.this, VideoDubRecord_Activity_new.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hash__video_list_;
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        // The collapsed branch runs once the menu exists and either the bar is collapsed or the
        // menu does not hold exactly one item. Before onCreateOptionsMenu has run, the expanded
        // branch always applies. For example, an expanded bar with a one-item menu shows the
        // header container and clears the title.
        if (collapseMenu != null && (!appBarExpanded || collapseMenu.size() != 1)) {
            //collapsed
            flContainer_SoundTrackLay.setVisibility(View.GONE);
            // The title reuses the hashtag text that onSuccess put in user_prfl_txt, so before the
            // response arrives it is whatever that view already held.
            ctl_SoundTrackLay.setTitle(user_prfl_txt.getText().toString());
            toolbar.setTitle(user_prfl_txt.getText().toString());
        } else {
            //expanded
            flContainer_SoundTrackLay.setVisibility(View.VISIBLE);
            ctl_SoundTrackLay.setTitle("");
            toolbar.setTitle("");
        }
        return super.onPrepareOptionsMenu(collapseMenu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sound_menu, menu);
        // Kept so onPrepareOptionsMenu can test its size whenever invalidateOptionsMenu rebuilds
        // it on scroll.
        collapseMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two checks are independent, so an item with this id and the title Share shows both
        // toasts.
        if (item.getItemId() == R.id.action_share) {
            Toast.makeText(this, "Setting menu clicked!", Toast.LENGTH_SHORT).show();
        }
        if (TextUtils.equals(item.getTitle(), "Share")) {
            Toast.makeText(this, "Share menu clicked!", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onSuccess(Discover_Pojo trending_pojo) {
        // The position must be a valid index into the response's entries, otherwise get throws.
        // The cast needs the returned list to be an ArrayList. With position 2, the third hashtag
        // entry and its videos are used.
        discover = (ArrayList<Discover_Pojo.Video_>) trending_pojo.getVideos().get(position).getVideos();
        // The empty-string prefix turns a null name into the text null instead of throwing. The
        // same name is saved under hash_list and shown in both text views.
        SharedHelper.putKey(this, "hash_list", "" + trending_pojo.getVideos().get(position).getHagtagName());
        original_txt.setText("" + trending_pojo.getVideos().get(position).getHagtagName());
        user_prfl_txt.setText("" + trending_pojo.getVideos().get(position).getHagtagName());
        SoundTrack_Adapter adapter = new SoundTrack_Adapter(this, discover);
        rvSoundTrack_SoundTrackLay.setAdapter(adapter);
    }
}
