/*
 * Presenter contract for the chat list screen, adding one list-fetch request to MvpPresenter.
 */
package com.project.tikotik.view.activity.chat_list;

import com.project.tikotik.base.MvpPresenter;

public interface ChatIPresenter<V extends ChatIView>extends MvpPresenter<V> {
    void getList();
}
