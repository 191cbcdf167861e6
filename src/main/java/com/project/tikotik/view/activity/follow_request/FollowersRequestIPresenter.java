/*
 * Declares the request-list load and the reply to one request.
 */
package com.project.tikotik.view.activity.follow_request;

import com.project.tikotik.base.MvpPresenter;

import java.util.HashMap;

public interface FollowersRequestIPresenter<V extends FollowersRequestIView>extends MvpPresenter<V> {

    void getList();
     void RequestReplay(HashMap<String, Object> params);
}
