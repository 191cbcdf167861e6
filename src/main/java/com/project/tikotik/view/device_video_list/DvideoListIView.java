/*
 * View contract for the device video list screen, requiring a redirectHome callback.
 */
package com.project.tikotik.view.device_video_list;

import com.project.tikotik.base.MvpView;

public interface DvideoListIView extends MvpView {

    void redirectHome();
}
