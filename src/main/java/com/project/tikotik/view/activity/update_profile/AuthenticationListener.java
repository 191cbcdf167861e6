/*
 * Callback through which the authentication dialog hands over the received authorization code.
 */
package com.project.tikotik.view.activity.update_profile;

public interface AuthenticationListener {
    void onTokenReceived(String auth_token);
}
