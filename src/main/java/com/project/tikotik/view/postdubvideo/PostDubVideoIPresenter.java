/*
 * Declares what the post-dub screen can ask of its presenter: three multipart upload variants, a
 * trending hashtag fetch and a chat list fetch, each answered through a view callback.
 */
package com.project.tikotik.view.postdubvideo;

import com.project.tikotik.base.MvpPresenter;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PostDubVideoIPresenter<V extends PostDubVideoIView> extends MvpPresenter<V> {
    void postregister(Map<String, RequestBody> map, MultipartBody.Part file, ArrayList<RequestBody> tags);

    /**
     * Overload that sends a second multipart part, muscic, alongside the video part.
     */
    void postregister(Map<String, RequestBody>map,MultipartBody.Part video,MultipartBody.Part muscic, ArrayList<RequestBody> tags);

    void postregister_channel(Map<String, RequestBody> map, MultipartBody.Part file, ArrayList<RequestBody> tags);

    void getHashList();

    void getList();
}
