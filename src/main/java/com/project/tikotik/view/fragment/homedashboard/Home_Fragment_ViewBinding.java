/*
 * Connects Home_Fragment's five view fields to the inflated layout by id and clears them again in
 * unbind. Every lookup is required, so a missing id, or a view of a different type, throws while
 * the binding is built. No listeners are installed, so unbind only nulls the fields.
 */
package com.project.tikotik.view.fragment.homedashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;
import com.project.tikotik.custom_ui.VerticalViewPager;

public class Home_Fragment_ViewBinding implements Unbinder {
  private Home_Fragment target;

  public Home_Fragment_ViewBinding(Home_Fragment target, View source) {
    this.target = target;

    target.rvHome_HomeFragLay = Utils.findRequiredViewAsType(source, R.id.rvHome_HomeFragLay, "field 'rvHome_HomeFragLay'", RecyclerView.class);
    target.vvpHome_HomeFragLay = Utils.findRequiredViewAsType(source, R.id.vvpHome_HomeFragLay, "field 'vvpHome_HomeFragLay'", VerticalViewPager.class);
    target.pbLoad_HomeFragLay = Utils.findRequiredViewAsType(source, R.id.pbLoad_HomeFragLay, "field 'pbLoad_HomeFragLay'", ProgressBar.class);
    target.no_data_lay = Utils.findRequiredViewAsType(source, R.id.no_data_lay, "field 'no_data_lay'", LinearLayout.class);
    // The reportLay field binds to the id report_lay, so the field name and the id differ here.
    target.reportLay = Utils.findRequiredViewAsType(source, R.id.report_lay, "field 'reportLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Home_Fragment target = this.target;
    // Because target is cleared below, a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome_HomeFragLay = null;
    target.vvpHome_HomeFragLay = null;
    target.pbLoad_HomeFragLay = null;
    target.no_data_lay = null;
    target.reportLay = null;
  }
}
