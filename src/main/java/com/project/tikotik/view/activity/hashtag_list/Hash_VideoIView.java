/*
 * View contract that receives the loaded discover data once a list request succeeds.
 */
package com.project.tikotik.view.activity.hashtag_list;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.Discover_Pojo;

public interface Hash_VideoIView extends MvpView {
    void onSuccess(Discover_Pojo trending_pojo);
}
