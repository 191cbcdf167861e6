/*
 * Declares the requests the home screen's presenter can make. The request maps are passed
 * unchanged to the API, and the results come back through the matching HomeIView callbacks.
 */
package com.project.tikotik.view.fragment.homedashboard;

import com.project.tikotik.base.MvpPresenter;

import java.util.HashMap;

public interface HomeIPresenter<V extends HomeIView> extends MvpPresenter<V> {

    void getList(HashMap<String, Object> data);

    void getFollowList();

    void like_video(HashMap<String, Object> data);

    void followup(HashMap<String, Object> data);

    void Report(HashMap<String, Object> data);

    void ReportUser(HashMap<String, Object> data);

    void VideoView(HashMap<String, Object> data);
}
