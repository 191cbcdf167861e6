/*
 * Declares the chat presenter's two FCM calls: one takes a Gson JsonObject, and one takes a map of
 * notification fields such as the toID and content that ChatActivity builds.
 */
package com.project.tikotik.view.activity.chat;

import com.google.gson.JsonObject;
import com.project.tikotik.base.MvpPresenter;

import java.util.HashMap;

public interface ChatIPresenter<V extends ChatIView> extends MvpPresenter<V> {

    void sendFCM(JsonObject object);

    void sendFCMNotification(HashMap<String, Object> data);
}
