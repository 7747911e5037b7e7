/*
 * Attaches a debouncing click listener to MyHouseBindSuccessActivity's return button that calls
 * its onClick, and keeps that view so unbind can remove the listener. The one-argument constructor
 * searches the window's decor view.
 */
package com.company.smartcity.module.MyHouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class MyHouseBindSuccessActivity_ViewBinding implements Unbinder {
  private MyHouseBindSuccessActivity target;

  private View view2131231209;

  @UiThread
  public MyHouseBindSuccessActivity_ViewBinding(MyHouseBindSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHouseBindSuccessActivity_ViewBinding(final MyHouseBindSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ret_btn, "method 'onClick'");
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseBindSuccessActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131231209.setOnClickListener(null);
    view2131231209 = null;
  }
}
