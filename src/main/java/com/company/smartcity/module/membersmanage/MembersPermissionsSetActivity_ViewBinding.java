/*
 * Connects MembersPermissionsSetActivity's two checkboxes, two text fields and spinner to views
 * found by id. It also sends clicks on the save and delete views to the activity's single onClick
 * through debouncing listeners. The one-argument constructor searches the window's decor view.
 * unbind clears every field and listener once, and a second call throws IllegalStateException.
 */
package com.company.smartcity.module.membersmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class MembersPermissionsSetActivity_ViewBinding implements Unbinder {
  private MembersPermissionsSetActivity target;

  private View saveView;

  private View deleteView;

  @UiThread
  public MembersPermissionsSetActivity_ViewBinding(MembersPermissionsSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersPermissionsSetActivity_ViewBinding(final MembersPermissionsSetActivity target,
      View source) {
    this.target = target;

    View view;
    // Each typed lookup fails when its id is missing or the view has another type. The string
    // names the field in that failure.
    target.consumer = Utils.findRequiredViewAsType(source, R.id.consumer, "field 'consumer'", CheckBox.class);
    target.exchange = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'exchange'", CheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // The spinner field is bound to the view with id type, not an id named spinner.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.type, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    // Save and delete share one onClick, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onClick'");
    deleteView = view;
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
    MembersPermissionsSetActivity target = this.target;
    // A null target means unbind already ran. It is cleared first so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consumer = null;
    target.exchange = null;
    target.name = null;
    target.phone = null;
    target.spinner = null;

    // Removing both listeners drops their references to the activity before the stored views are
    // released.
    saveView.setOnClickListener(null);
    saveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
