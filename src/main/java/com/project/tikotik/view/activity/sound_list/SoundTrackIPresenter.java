/*
 * Sound-list presenter requests: a list query as a key-value map, and sounds by category id.
 */
package com.project.tikotik.view.activity.sound_list;

import com.project.tikotik.base.MvpPresenter;

import java.util.HashMap;

public interface SoundTrackIPresenter<V extends SoundTrackIView> extends MvpPresenter<V> {
    void getList(HashMap<String, Object> map);

    void getSound(Integer categoryId);
}
