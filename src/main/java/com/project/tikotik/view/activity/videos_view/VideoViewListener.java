/*
 * Declares one callback, comments_list, which receives its position argument as a String.
 */
package com.project.tikotik.view.activity.videos_view;

public interface VideoViewListener {
    void comments_list(String comment_posion);

}
