/*
 * Contract for list adapters whose DemoItem contents can be appended to or replaced wholesale.
 */
package com.project.tikotik.view.fragment.discover;

import android.widget.ListAdapter;

import java.util.List;

public interface DemoAdapter extends ListAdapter {

    void appendItems(List<DemoItem> newItems);

    void setItems(List<DemoItem> moreItems);

}
