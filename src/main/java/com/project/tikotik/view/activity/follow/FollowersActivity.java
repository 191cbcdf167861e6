/*
 * Shows one list of followed or following accounts, either the signed-in user's own or a guest's,
 * and sends follow calls. initView reads the stored "on_click_follow" key and the intent's
 * "guest_id" extra to pick one of four presenter loads and a toolbar title. The presenter answers
 * through onSuccess, which fills a FollowAdapter, or onSuccessFollower, which fills a
 * FollowerAdapter. Only FollowAdapter gets this activity as its listener, so its rows can call
 * follow(), which posts through the presenter. onSuccessFollow then repeats the same branch choice
 * to reload the list.
 */
package com.project.tikotik.view.activity.follow;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.data.model.Follower_list;
import com.project.tikotik.data.model.FollowingLIst_pojo;
import com.project.tikotik.view.adapter.FollowAdapter;
import com.project.tikotik.view.adapter.FollowerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FollowersActivity extends BaseActivity implements FollowersIView, InteractionListener {
    @BindView(R.id.rvPlaylist_FollowLay)
    RecyclerView rvPlaylist_FollowLay;
    @BindView(R.id.tvTitle_ToolBarLay)
    TextView tvTitle_ToolBarLay;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.back)
    ImageView back;
     /**
      * from holds the stored "on_click_follow" value that picks the list to load; guest_id is the
      * profile id read from the intent extras.
      */
     String from,guest_id;
    /**
     * Created with the activity, so it already exists when initView attaches this view to it.
     */
    FollowersPresenter<FollowersActivity>presenter= new FollowersPresenter<>();
       LinearLayoutManager layoutManager;
    InteractionListener mlistener;
     Bundle extras;

    @Override
    public int getLayoutId() {
        return R.layout.activity_followers;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Attach before any load below, since the presenter delivers every result to the attached
        // view.
        presenter.attachView(this);
        from = SharedHelper.getKey(this, "on_click_follow");
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvPlaylist_FollowLay.setLayoutManager(layoutManager);
        rvPlaylist_FollowLay.setHasFixedSize(false);



        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // When any extras are present, only the guest branches can run: with a non-empty guest_id,
        // "guest_follower" loads that user's followers and "guest_follwing" their following list,
        // and any other case loads nothing.
        extras = getIntent().getExtras();
        if(extras != null){


            guest_id = extras.getString("guest_id");
            if (!TextUtils.isEmpty(guest_id)) {
                if (from.equals("guest_follower")) {

                    presenter.getGuestFollowersList(guest_id);
                    tvTitle_ToolBarLay.setText("Followers");


                } else if (from.equals("guest_follwing")) {
                    tvTitle_ToolBarLay.setText("Following");
                    presenter.getGuestList(guest_id);
                }

            }
        }
        
        else if (from.equals("follower")){
            tvTitle_ToolBarLay.setText("Followers");
            presenter.getFollowersList();
        }

            else if (from.equals("following")){
            tvTitle_ToolBarLay.setText("Following");
            presenter.getList();
        }


        }






    /**
     * Serves both own and guest following lists; a null or empty list clears the adapter and shows
     * no_data, otherwise a new FollowAdapter with this activity as listener replaces the current
     * one.
     */
    @Override
    public void onSuccess(ArrayList<FollowingLIst_pojo> followingLIst_pojos) {
        if (followingLIst_pojos==null || followingLIst_pojos.size()==0){
            no_data.setVisibility(View.VISIBLE);
            rvPlaylist_FollowLay.setAdapter(null);
        }
        else {
            FollowAdapter adapter = new FollowAdapter(this, followingLIst_pojos, this);
            rvPlaylist_FollowLay.setAdapter(adapter);
            no_data.setVisibility(View.GONE);
        }
    }

    /**
     * Same empty handling as onSuccess, but FollowerAdapter is built without the listener argument
     * that FollowAdapter receives.
     */
    @Override
    public void onSuccessFollower(ArrayList<Follower_list> follower_list) {
        if (follower_list==null || follower_list.size()==0){
            no_data.setVisibility(View.VISIBLE);
            rvPlaylist_FollowLay.setAdapter(null);
        }
        else {
            FollowerAdapter adapter = new FollowerAdapter(this, follower_list);
            rvPlaylist_FollowLay.setAdapter(adapter);
            no_data.setVisibility(View.GONE);
        }
    }

    /**
     * The response is not read; the branch choice from initView runs again, re-reading the extras,
     * so the same list is fetched and redrawn.
     */
    @Override
    public void onSuccessFollow(Follow_Pojo follow_pojo) {



        extras = getIntent().getExtras();
        if(extras != null){
            guest_id = extras.getString("guest_id");
            if (!TextUtils.isEmpty(guest_id)) {
                if (from.equals("guest_follower")) {

                    presenter.getGuestFollowersList(guest_id);
                    tvTitle_ToolBarLay.setText("Followers");


                } else if (from.equals("guest_follwing")) {
                    tvTitle_ToolBarLay.setText("Following");
                    presenter.getGuestList(guest_id);
                }

            }
        }

        else if (from.equals("follower")){
            tvTitle_ToolBarLay.setText("Followers");
            presenter.getFollowersList();
        }

        else if (from.equals("following")){
            tvTitle_ToolBarLay.setText("Following");
            presenter.getList();
        }



    }

     @Override
     public void follow( String follower_id) {
         // The stored int user_id becomes a string by concatenation, e.g. 42 becomes "42", while
         // follower_id is passed as given.
         HashMap<String, Object>params = new HashMap<>();
         params.put("user_id", SharedHelper.getIntKey(this, "user_id") + "");
         params.put("follower_id",follower_id);
         presenter.followup(params);
     }



    @Deprecated
    public void onAttach(Activity activity) {
        if (!(activity instanceof InteractionListener)) {
            throw new RuntimeException(activity.toString() + " must implement InteractionListener");
        }
        mlistener = (InteractionListener) activity;
    }



}
