/*
 * Receives the pending request list and the reply result from FollowersRequestPresenter.
 */
package com.project.tikotik.view.activity.follow_request;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.Follower_list;

import java.util.ArrayList;

public interface FollowersRequestIView extends MvpView {
    void onSuccess(ArrayList<Follower_list>follower_list);

    void onSuccessRequest(CommonPojo commonPojo);
}
