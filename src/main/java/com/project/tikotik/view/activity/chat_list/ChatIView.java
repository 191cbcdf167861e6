/*
 * View contract for the chat list: MvpView plus a callback that receives the fetched chat entries.
 */
package com.project.tikotik.view.activity.chat_list;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.ChatUserList_Pojo;

import java.util.ArrayList;

public interface ChatIView extends MvpView {

    void onSuccess(ArrayList<ChatUserList_Pojo> chatUserList_list);

}
