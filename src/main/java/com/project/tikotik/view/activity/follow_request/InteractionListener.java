/*
 * Callback a request row uses to send a status reply for a request id.
 */
package com.project.tikotik.view.activity.follow_request;

public interface InteractionListener {

    void follow(String request_id, String status);
}
