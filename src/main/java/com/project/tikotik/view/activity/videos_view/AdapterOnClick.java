/*
 * Declares two parameterless click callbacks, one for guest profile and one for sound track.
 */
package com.project.tikotik.view.activity.videos_view;

public interface AdapterOnClick {

    void onClickGuestProfile();

    void onClickSoundTrack();

}
