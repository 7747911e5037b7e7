/*
 * Binds the record list view of SmartOpenDoorRecordActivity, either from the window's decor view
 * or from a given root, and clears that field on unbind. unbind may run only once and throws if
 * repeated.
 */
package com.company.smartcity.module.smart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.smartcity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SmartOpenDoorRecordActivity_ViewBinding implements Unbinder {
  private SmartOpenDoorRecordActivity target;

  @UiThread
  public SmartOpenDoorRecordActivity_ViewBinding(SmartOpenDoorRecordActivity target) {
    // Without an explicit root, the whole window of the activity is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartOpenDoorRecordActivity_ViewBinding(SmartOpenDoorRecordActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.door_record_list, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartOpenDoorRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
