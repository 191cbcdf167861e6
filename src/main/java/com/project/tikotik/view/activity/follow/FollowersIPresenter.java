/*
 * Declares the own and guest following and follower list loads plus the follow post that
 * FollowersPresenter carries out.
 */
package com.project.tikotik.view.activity.follow;

import com.project.tikotik.base.MvpPresenter;

import java.util.HashMap;

public interface FollowersIPresenter<V extends FollowersIView>extends MvpPresenter<V> {

    void getList();
    void getFollowersList();
    void getGuestList(String guest_id);
    void getGuestFollowersList(String guest_id);

    void followup(HashMap<String, Object> params);
}
