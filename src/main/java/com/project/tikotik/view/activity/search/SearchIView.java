/*
 * Extends the discover callbacks with one callback for each search result list, videos and sounds,
 * each receiving the whole list the server returned.
 */
package com.project.tikotik.view.activity.search;

import com.project.tikotik.data.model.SearchVideoList_Pojo;
import com.project.tikotik.data.model.Sounds_Pojo;
import com.project.tikotik.view.fragment.discover.DiscoverIView;

import java.util.ArrayList;

public interface SearchIView extends DiscoverIView {
    void onSuccessVideo(ArrayList<SearchVideoList_Pojo> list);

    void onSuccessSound(ArrayList<Sounds_Pojo> list);
}
