/*
 * Callbacks the discover presenter uses to hand each result to a screen: trending data, matching
 * users and channel videos; failures go to onError from MvpView.
 */
package com.project.tikotik.view.fragment.discover;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.data.model.ExploreChannelVideoListPojo;
import com.project.tikotik.data.model.User_Pojo;

import java.util.ArrayList;

public interface DiscoverIView extends MvpView {
    void onSuccess(Discover_Pojo data);

    void onSuccessUser(ArrayList<User_Pojo> data);

    void onSuccessExploreChannelVideo(ExploreChannelVideoListPojo pojo);

}
