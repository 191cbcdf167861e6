/*
 * Callbacks through which the main presenter returns results: a ready comments adapter, a
 * posted-comment reply, a notification count and a share reply. Errors and activity() come from
 * MvpView.
 */
package com.project.tikotik.view.activity;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.CommentPost_Pojo;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.view.adapter.CommentsAdapter;

public interface MainIView extends MvpView {
    void onSuccess(CommentsAdapter commentsAdapter);

    void onSuccessComment(CommentPost_Pojo commentPost_pojo);

    void onSuccessNotificationCount(CommonPojo commonPojo);

    void onSuccessShareCount(Follow_Pojo follow_pojo);
}
