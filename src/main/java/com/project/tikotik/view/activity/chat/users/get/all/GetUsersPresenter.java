/*
 * Holds the view that receives GetUsersContract callbacks; it makes no requests itself.
 */
package com.project.tikotik.view.activity.chat.users.get.all;

public class GetUsersPresenter {

    private GetUsersContract.View mView;

    public GetUsersPresenter(GetUsersContract.View view) {
        mView = view;
    }
}
