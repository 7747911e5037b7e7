/*
 * Connects SmartAppointDetail to its layout: it finds twelve required views by id and assigns them
 * to the activity's fields, then routes taps on the restart and end views to the activity's
 * onClick. The single-argument constructor searches the activity window's decor view, while the
 * two-argument one accepts any root view. The two clicked views are kept in fields so unbind can
 * later detach their listeners. unbind nulls every assigned field and both kept views, and clears
 * target first, so a second call finds it null and throws.
 */
package com.company.smartcity.module.smart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SmartAppointDetail_ViewBinding implements Unbinder {
  private SmartAppointDetail target;

  /**
   * Keeps the restart view so unbind can clear its listener.
   */
  private View view2131231208;

  /**
   * Keeps the end view for the same reason.
   */
  private View view2131230915;

  @UiThread
  public SmartAppointDetail_ViewBinding(SmartAppointDetail target) {
    // Searches the whole window from the decor view down.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartAppointDetail_ViewBinding(final SmartAppointDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong type. The quoted label names the
    // field in the error text.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
    target.persons = Utils.findRequiredViewAsType(source, R.id.persons, "field 'persons'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.visitPurpose = Utils.findRequiredViewAsType(source, R.id.visit_purpose, "field 'visitPurpose'", TextView.class);
    target.commitTime = Utils.findRequiredViewAsType(source, R.id.commit_time, "field 'commitTime'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextView.class);
    // The restart view only needs to exist. Its type is not checked because only a click listener
    // is attached.
    view = Utils.findRequiredView(source, R.id.restart_visit, "method 'onClick'");
    view2131231208 = view;
    // Repeated quick taps are filtered out before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end, "method 'onClick'");
    view2131230915 = view;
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
    SmartAppointDetail target = this.target;
    // A second unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.circleImageView = null;
    target.name = null;
    target.mobile = null;
    target.address = null;
    target.time = null;
    target.carNum = null;
    target.persons = null;
    target.ivStatus = null;
    target.visitPurpose = null;
    target.commitTime = null;
    target.qrCode = null;
    target.password = null;

    // Detaching the listener breaks the listener's reference back to the activity.
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
  }
}
