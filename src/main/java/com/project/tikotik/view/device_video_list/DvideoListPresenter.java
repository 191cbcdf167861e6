/*
 * Presenter for the device video list that adds nothing to BasePresenter.
 */
package com.project.tikotik.view.device_video_list;

import com.project.tikotik.base.BasePresenter;

public class DvideoListPresenter<V extends DvideoListIView> extends BasePresenter<V> implements DvideoListIPresenter<V> {

}
