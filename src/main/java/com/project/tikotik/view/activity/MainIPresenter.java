/*
 * Declares the main screen presenter's requests: list comments, post a comment, fetch the
 * notification count and record a share.
 */
package com.project.tikotik.view.activity;

import com.project.tikotik.base.MvpPresenter;

import java.util.HashMap;

public interface MainIPresenter<V extends MainIView> extends MvpPresenter<V> {
    void getList(String vibez_id);
    void post_comment(HashMap<String, Object> hashMap);
    void get_notification_count(String user_id);

    void set_share_count(String videoId);
}
