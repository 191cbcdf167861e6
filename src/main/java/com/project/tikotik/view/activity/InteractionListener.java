/*
 * Callbacks an activity implements to share a video, list its comments, run behaviour and hide a
 * sheet.
 */
package com.project.tikotik.view.activity;

import android.widget.TextView;

public interface InteractionListener {

    void share_sheet(String videoUrl,int videoId,String userName,TextView share,Integer share_count);

    void comments_list(String video_id,int key);

    public void behaviour();
    public void hide_sheet();

}
