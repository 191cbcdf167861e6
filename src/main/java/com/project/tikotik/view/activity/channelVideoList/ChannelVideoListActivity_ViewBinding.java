/*
 * Fills the activity's view fields by resource id and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the lookup root. findRequiredViewAsType
 * fails when an id is missing or has the wrong view type, and the quoted field name goes into that
 * error.
 */
package com.project.tikotik.view.activity.channelVideoList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class ChannelVideoListActivity_ViewBinding implements Unbinder {
  private ChannelVideoListActivity target;

  @UiThread
  public ChannelVideoListActivity_ViewBinding(ChannelVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelVideoListActivity_ViewBinding(ChannelVideoListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle_ToolBarLay, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.option = Utils.findRequiredViewAsType(source, R.id.ivMenu_ToolBarLay, "field 'option'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cvl_recylerView, "field 'mRecyclerView'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.cvl_add, "field 'add'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChannelVideoListActivity target = this.target;
    // unbind works once; target is cleared first, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.option = null;
    target.mRecyclerView = null;
    target.add = null;
  }
}
