/*
 * Sends clicks on the tv_add view of MembersEmptyActivity to its onClick through a debouncing
 * listener. No fields are bound. The one-argument constructor searches the window's decor view.
 * unbind clears the listener once, and a second call throws IllegalStateException.
 */
package com.company.smartcity.module.membersmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class MembersEmptyActivity_ViewBinding implements Unbinder {
  private MembersEmptyActivity target;

  private View tvAddView;

  @UiThread
  public MembersEmptyActivity_ViewBinding(MembersEmptyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersEmptyActivity_ViewBinding(final MembersEmptyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when no view has this id. The string names the bound method in that
    // failure.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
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
    MembersEmptyActivity target = this.target;
    // A null target means unbind already ran. Clearing it first makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed so the view stops holding a reference to the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
