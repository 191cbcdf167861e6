/*
 * Callbacks from the presenter on the main thread: following lists go to onSuccess, follower lists
 * to onSuccessFollower, and a follow result to onSuccessFollow.
 */
package com.project.tikotik.view.activity.follow;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.data.model.Follower_list;
import com.project.tikotik.data.model.FollowingLIst_pojo;

import java.util.ArrayList;

public interface FollowersIView  extends MvpView {
    void onSuccess(ArrayList<FollowingLIst_pojo>followingLIst_pojos);
    void onSuccessFollower(ArrayList<Follower_list>follower_list);

    void onSuccessFollow(Follow_Pojo pojo);
}
