/*
 * Presenter contract for the device video list, parameterized by its view type.
 */
package com.project.tikotik.view.device_video_list;

import com.project.tikotik.base.MvpPresenter;

public interface DvideoListIPresenter<V extends DvideoListIView> extends MvpPresenter<V> {

}
