/*
 * Runs a combined search when the keyboard's search action is pressed with non-blank text. The
 * trimmed text goes into the text field and the "query" pref, then SearchPresenter sends four
 * requests: users, the trending hashtag list, videos and sounds. Each answer arrives in its own
 * callback and replaces one section, so sections fill in whatever order the responses return.
 * Hashtags are filtered on the device against text, ignoring case.
 */
package com.project.tikotik.view.activity.search;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.data.model.ExploreChannelVideoListPojo;
import com.project.tikotik.data.model.SearchVideoList_Pojo;
import com.project.tikotik.data.model.Sounds_Pojo;
import com.project.tikotik.data.model.User_Pojo;
import com.project.tikotik.view.activity.hashtag_list.Hash_VideoList_Activity;
import com.project.tikotik.view.adapter.SearchSound_Adapter;
import com.project.tikotik.view.adapter.SearchVideoGridChannelAdapter;
import com.project.tikotik.view.adapter.Search_Adapter;

import java.util.ArrayList;

/**
 * Searches users, hashtags, videos and sounds for the typed text. The hashtags are the trending
 * ones whose name holds the text, so a tap opens the hashtag page at its trending position.
 */
public class SearchActivity extends BaseActivity implements SearchIView {
    EditText etSearch_SearchLay;
    RecyclerView rvUser_SearchLay, rvVideo_SearchLay, rvSound_SearchLay;
    LinearLayout llHash_SearchLay;
    SearchPresenter<SearchActivity> presenter = new SearchPresenter<>();
    /**
     * The last submitted search; onSuccess filters hashtags against it, so it is set before any
     * request goes out.
     */
    String text = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        etSearch_SearchLay = findViewById(R.id.etSearch_SearchLay);
        rvUser_SearchLay = findViewById(R.id.rvUser_SearchLay);
        llHash_SearchLay = findViewById(R.id.llHash_SearchLay);
        rvVideo_SearchLay = findViewById(R.id.rvVideo_SearchLay);
        rvSound_SearchLay = findViewById(R.id.rvSound_SearchLay);
        presenter.attachView(this);
        rvUser_SearchLay.setLayoutManager(new LinearLayoutManager(this));
        rvVideo_SearchLay.setLayoutManager(new LinearLayoutManager(this));
        rvSound_SearchLay.setLayoutManager(new LinearLayoutManager(this));
        etSearch_SearchLay.setOnEditorActionListener((view, actionId, event) -> {
            // Returning false for other actions or blank input leaves the key to the editor and
            // sends no request.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || etSearch_SearchLay.getText().toString().trim().isEmpty()) {
                return false;
            }
            text = etSearch_SearchLay.getText().toString().trim();
            // The video viewer repeats this search to page through the same results.
            SharedHelper.putKey(this, "query", text);
            presenter.getUserList(text);
            // getList takes no text: it loads the whole trending list, which onSuccess filters.
            presenter.getList();
            presenter.getVideoList(text);
            presenter.getSoundList(text);
            ActivityManager.hideKeyboard(this);
            return true;
        });
    }

    @Override
    public void onSuccessUser(ArrayList<User_Pojo> data) {
        // Each response gets a new adapter, which replaces the previous search's results outright.
        rvUser_SearchLay.setAdapter(new Search_Adapter(this, data));
    }

    @Override
    public void onSuccess(Discover_Pojo data) {
        // Clears the previous search's rows so hashtag rows do not pile up.
        llHash_SearchLay.removeAllViews();
        for (int i = 0; i < data.getVideos().size(); i++) {
            // Prefixing "" turns a null name into the string "null", so toLowerCase below does not
            // throw.
            String name = "" + data.getVideos().get(i).getHagtagName();
            // Case-insensitive substring match: the text "Dance" matches a tag named
            // "#dancechallenge".
            if (name.toLowerCase().contains(text.toLowerCase())) {
                TextView row = new TextView(this);
                row.setPadding(32, 24, 32, 24);
                row.setText(name);
                // This is the index in the unfiltered trending list, not the row's place on
                // screen. If only the third tag matches, its single row passes "2".
                String position = "" + i;
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(SearchActivity.this, Hash_VideoList_Activity.class).putExtra("position", position));
                    }
                });
                llHash_SearchLay.addView(row);
            }
        }
    }

    @Override
    public void onSuccessVideo(ArrayList<SearchVideoList_Pojo> list) {
        rvVideo_SearchLay.setAdapter(new SearchVideoGridChannelAdapter(this, list));
    }

    @Override
    public void onSuccessSound(ArrayList<Sounds_Pojo> list) {
        rvSound_SearchLay.setAdapter(new SearchSound_Adapter(this, list));
    }

    /**
     * Left empty because this screen has no explore-channel section.
     */
    @Override
    public void onSuccessExploreChannelVideo(ExploreChannelVideoListPojo pojo) {

    }
}
