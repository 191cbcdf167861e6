/*
 * Connects Discover_Fragment's three TextView fields to views found by id under a root view, and
 * routes taps on the two tab labels to onViewClicked through debouncing listeners. The constructor
 * does the lookups and wiring, and unbind undoes them once by clearing the fragment's fields and
 * both listeners. The two clickable views are also kept here, so unbind can remove their listeners
 * after the fragment's fields are nulled.
 */
package com.project.tikotik.view.fragment.discover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class Discover_Fragment_ViewBinding implements Unbinder {
  private Discover_Fragment target;

  private View followingView;

  private View foryouView;

  @UiThread
  public Discover_Fragment_ViewBinding(Discover_Fragment target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, when the id is missing from source.
    target.tvSearch_DiscoverFragLay = Utils.findRequiredViewAsType(source, R.id.tvSearch_DiscoverFragLay, "field 'tvSearch_DiscoverFragLay'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.following_txt, "field 'following_txt' and method 'onViewClicked'");
    target.following_txt = Utils.castView(view, R.id.following_txt, "field 'following_txt'", TextView.class);
    followingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.foryou_txt, "field 'foryou_txt' and method 'onViewClicked'");
    target.foryou_txt = Utils.castView(view, R.id.foryou_txt, "field 'foryou_txt'", TextView.class);
    foryouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Discover_Fragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch_DiscoverFragLay = null;
    target.following_txt = null;
    target.foryou_txt = null;

    followingView.setOnClickListener(null);
    followingView = null;
    foryouView.setOnClickListener(null);
    foryouView = null;
  }
}
