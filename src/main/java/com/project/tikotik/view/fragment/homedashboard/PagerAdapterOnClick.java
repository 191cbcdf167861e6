/*
 * Two callbacks with no arguments; neither passes any data to the implementer.
 */
package com.project.tikotik.view.fragment.homedashboard;

public interface PagerAdapterOnClick {

    void onClickGuestProfile();

    void onClickSoundTrack();

}
