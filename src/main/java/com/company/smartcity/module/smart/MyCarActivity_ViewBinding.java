/*
 * Connects MyCarActivity to its layout: it fills the two container fields and sends clicks on the
 * add-car and record rows to the activity's onClick. unbind undoes this by clearing the fields and
 * listeners, and a second call throws.
 */
package com.company.smartcity.module.smart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class MyCarActivity_ViewBinding implements Unbinder {
  private MyCarActivity target;

  /**
   * Keeps the add-car view so that unbind can remove its listener.
   */
  private View view2131230839;

  /**
   * Keeps the record view for the same reason.
   */
  private View view2131230865;

  @UiThread
  public MyCarActivity_ViewBinding(MyCarActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarActivity_ViewBinding(final MyCarActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type. The quoted text names the field in that
    // error.
    target.myCarContainer = Utils.findRequiredViewAsType(source, R.id.my_car_container, "field 'myCarContainer'", LinearLayout.class);
    target.myParkingLotContainer = Utils.findRequiredViewAsType(source, R.id.my_parking_lot_container, "field 'myParkingLotContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_add_car, "method 'onClick'");
    view2131230839 = view;
    // The debouncing listener drops rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_stop_car_record, "method 'onClick'");
    view2131230865 = view;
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
    MyCarActivity target = this.target;
    // Calling unbind twice is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCarContainer = null;
    target.myParkingLotContainer = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
  }
}
