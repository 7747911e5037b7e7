/*
 * Connects MembersListActivity's empty container and XRecyclerView fields to views found by id. It
 * also sends clicks on the member_add view to the activity's onClick through a debouncing
 * listener. The one-argument constructor searches the window's decor view. unbind clears the
 * fields and listener once, and a repeated call throws IllegalStateException.
 */
package com.company.smartcity.module.membersmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MembersListActivity_ViewBinding implements Unbinder {
  private MembersListActivity target;

  private View memberAddView;

  @UiThread
  public MembersListActivity_ViewBinding(MembersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersListActivity_ViewBinding(final MembersListActivity target, View source) {
    this.target = target;

    View view;
    // The description string carries the field name as declared, spelling included, and it appears
    // only in the lookup failure.
    target.emptyContianer = Utils.findRequiredViewAsType(source, R.id.empty_container, "field 'emptyContianer'", LinearLayout.class);
    // The view with id rv_list must be an XRecyclerView, or the typed lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.member_add, "method 'onClick'");
    memberAddView = view;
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
    MembersListActivity target = this.target;
    // A null target means unbind already ran. It is cleared before the fields so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyContianer = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the activity.
    memberAddView.setOnClickListener(null);
    memberAddView = null;
  }
}
