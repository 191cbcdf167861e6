/*
 * Adds text-based video and sound searches to the discover presenter's loads; results come back
 * through SearchIView.
 */
package com.project.tikotik.view.activity.search;

import com.project.tikotik.view.fragment.discover.DiscoverIPresenter;

public interface SearchIPresenter<V extends SearchIView> extends DiscoverIPresenter<V> {
    void getVideoList(String search);

    void getSoundList(String search);
}
