/*
 * Binds the parking record list and the start_time label of SmartStopCarRecordsActivity, and
 * routes taps on the label to the activity's onClick through a debouncing listener. The
 * one-argument constructor searches the activity's window. unbind clears both fields and the
 * listener, and may run only once.
 */
package com.company.smartcity.module.smart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SmartStopCarRecordsActivity_ViewBinding implements Unbinder {
  private SmartStopCarRecordsActivity target;

  private View startTimeView;

  @UiThread
  public SmartStopCarRecordsActivity_ViewBinding(SmartStopCarRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartStopCarRecordsActivity_ViewBinding(final SmartStopCarRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.parking_record_list, "field 'recyclerView'", XRecyclerView.class);
    // start_time is both a field and the click target, so it is looked up once and its view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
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
    SmartStopCarRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.startTime = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
  }
}
