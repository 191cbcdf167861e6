/*
 * Callbacks the channel presenter calls on the main thread: one with the category list, and one
 * with the server's reply after a channel is created.
 */
package com.project.tikotik.view.activity.channel;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.AddCategory_Pojo;
import com.project.tikotik.data.model.CategoryListPojo;

public interface ChannelIView extends MvpView {
    void onSuccessCategory(CategoryListPojo categoryListPojo);

    void onSuccessCreate(AddCategory_Pojo addCategory_pojo);
}
