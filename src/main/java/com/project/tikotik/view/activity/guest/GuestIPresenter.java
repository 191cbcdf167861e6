/*
 * Declares the two requests the guest profile screen makes: loading a profile and sending a follow
 * change.
 */
package com.project.tikotik.view.activity.guest;

import com.project.tikotik.base.MvpPresenter;

import java.util.HashMap;

public interface GuestIPresenter<V extends GuestIView> extends MvpPresenter<V> {
    void getProfiel(String guest_id);

    void followup(HashMap<String, Object> map);
}
