/*
 * Injects the XRecyclerView with id record_list into SmartVideoCallRecordActivity.recyclerView and
 * clears that field on unbind. The one-argument constructor searches the activity's whole decor
 * view.
 */
package com.company.smartcity.module.smart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.smartcity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SmartVideoCallRecordActivity_ViewBinding implements Unbinder {
  private SmartVideoCallRecordActivity target;

  @UiThread
  public SmartVideoCallRecordActivity_ViewBinding(SmartVideoCallRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartVideoCallRecordActivity_ViewBinding(SmartVideoCallRecordActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType requires the view to exist and to be an XRecyclerView, and throws
    // otherwise.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first, so a repeated unbind hits the exception
    // below while the field can still be nulled.
    SmartVideoCallRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
