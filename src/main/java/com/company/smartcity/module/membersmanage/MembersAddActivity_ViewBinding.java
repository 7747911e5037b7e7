/*
 * Connects MembersAddActivity's three annotated fields to views found by id under a source view.
 * It also sends clicks on two views to the activity's single onClick through debouncing listeners.
 * The one-argument constructor uses the window's decor view as the source. unbind undoes this
 * once: it clears the fields and listeners, and a second call throws IllegalStateException.
 */
package com.company.smartcity.module.membersmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class MembersAddActivity_ViewBinding implements Unbinder {
  private MembersAddActivity target;

  private View tvBindNowView;

  private View tvLookMembersListView;

  @UiThread
  public MembersAddActivity_ViewBinding(MembersAddActivity target) {
    // Binding from the decor view requires the activity's content view to be set already, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersAddActivity_ViewBinding(final MembersAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type. The
    // description string names the member in that failure.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_now, "method 'onClick'");
    tvBindNowView = view;
    // Both click views call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_members_list, "method 'onClick'");
    tvLookMembersListView = view;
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
    MembersAddActivity target = this.target;
    // A null target marks bindings that are already cleared. It is nulled before the fields, so a
    // repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.name = null;
    target.phone = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the stored views.
    tvBindNowView.setOnClickListener(null);
    tvBindNowView = null;
    tvLookMembersListView.setOnClickListener(null);
    tvLookMembersListView = null;
  }
}
