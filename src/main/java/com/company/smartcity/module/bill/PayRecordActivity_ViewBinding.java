/*
 * Connects PayRecordActivity's annotated fields to views in its layout and routes taps on the two
 * date fields to its onClick. The constructor looks up each required view, casts it and keeps the
 * two clickable views, so that unbind can detach their listeners. unbind may be called only once.
 */
package com.company.smartcity.module.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PayRecordActivity_ViewBinding implements Unbinder {
  private PayRecordActivity target;

  /**
   * Held only so that unbind can remove the click listener from the start-date view.
   */
  private View view2131231277;

  private View view2131230917;

  @UiThread
  public PayRecordActivity_ViewBinding(PayRecordActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayRecordActivity_ViewBinding(final PayRecordActivity target, View source) {
    this.target = target;

    View view;
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fee_list, "field 'xRecyclerView'", XRecyclerView.class);
    target.timeSelectContainer = Utils.findRequiredViewAsType(source, R.id.time_select_container, "field 'timeSelectContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    view2131231277 = view;
    // Butterknife's debouncing listener ignores a click that arrives too soon after a previous
    // one, so rapid taps open one date dialog rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onClick'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    view2131230917 = view;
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
    PayRecordActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.timeSelectContainer = null;
    target.startTime = null;
    target.endTime = null;

    // Removing the listeners drops their hold on the activity, in step with the field clears
    // above.
    view2131231277.setOnClickListener(null);
    view2131231277 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
  }
}
