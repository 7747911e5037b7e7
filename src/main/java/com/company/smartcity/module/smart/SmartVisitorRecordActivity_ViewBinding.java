/*
 * Binds SmartVisitorRecordActivity's annotated fields to the views found by id under a source
 * view. It also routes iv_edit_go clicks to the activity's onClick through a
 * DebouncingOnClickListener. unbind reverses this: it nulls the fields, detaches the click
 * listener and refuses to run a second time.
 */
package com.company.smartcity.module.smart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SmartVisitorRecordActivity_ViewBinding implements Unbinder {
  private SmartVisitorRecordActivity target;

  /**
   * Keeps the clicked view so unbind can detach its listener after the activity fields are
   * cleared.
   */
  private View view2131231019;

  @UiThread
  public SmartVisitorRecordActivity_ViewBinding(SmartVisitorRecordActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartVisitorRecordActivity_ViewBinding(final SmartVisitorRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails instead of returning null when an id is absent or has another
    // type; the quoted string names the field in that error.
    target.rgTitle = Utils.findRequiredViewAsType(source, R.id.rb_title, "field 'rgTitle'", RadioGroup.class);
    target.rbTitle1 = Utils.findRequiredViewAsType(source, R.id.rb_title_1, "field 'rbTitle1'", RadioButton.class);
    target.rbTitle2 = Utils.findRequiredViewAsType(source, R.id.rb_title_2, "field 'rbTitle2'", RadioButton.class);
    // A single lookup serves both the ivEditGo field and the onClick handler, so the same view
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_edit_go, "field 'ivEditGo' and method 'onClick'");
    target.ivEditGo = Utils.castView(view, R.id.iv_edit_go, "field 'ivEditGo'", ImageView.class);
    view2131231019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartVisitorRecordActivity target = this.target;
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTitle = null;
    target.rbTitle1 = null;
    target.rbTitle2 = null;
    target.ivEditGo = null;
    target.recyclerView = null;

    view2131231019.setOnClickListener(null);
    view2131231019 = null;
  }
}
