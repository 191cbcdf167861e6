/*
 * Callbacks a screen implements to receive lists of chat users: one success and one failure
 * callback for all users, and the same pair for the chat-user list.
 */
package com.project.tikotik.view.activity.chat.users.get.all;

import com.project.tikotik.view.activity.chat.models.User;

import java.util.List;

public interface GetUsersContract {

    interface View {

        void onGetAllUsersSuccess(List<User> users);

        void onGetAllUsersFailure(String message);

        void onGetChatUsersSuccess(List<User> users);

        void onGetChatUsersFailure(String message);
    }
}
