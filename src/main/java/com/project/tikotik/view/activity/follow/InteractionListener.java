/*
 * Callback a list row uses to ask its host to follow the given id.
 */
package com.project.tikotik.view.activity.follow;

public interface InteractionListener {

    void follow(String follower_id);
}
