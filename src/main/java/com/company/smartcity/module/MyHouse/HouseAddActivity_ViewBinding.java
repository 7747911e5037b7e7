/*
 * Attaches a debouncing click listener to HouseAddActivity's tv_add view, forwards each click to
 * the activity's onClick, and removes the listener on unbind. The view is kept in a field so that
 * unbind can clear its listener.
 */
package com.company.smartcity.module.MyHouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class HouseAddActivity_ViewBinding implements Unbinder {
  private HouseAddActivity target;

  private View tvAddView;

  @UiThread
  public HouseAddActivity_ViewBinding(HouseAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseAddActivity_ViewBinding(final HouseAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    // The debouncing listener ignores clicks that arrive in quick succession after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
