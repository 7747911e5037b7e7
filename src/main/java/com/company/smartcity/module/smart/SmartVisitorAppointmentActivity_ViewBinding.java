/*
 * Connects SmartVisitorAppointmentActivity to its layout. It fills nine view fields by id and
 * type, and routes clicks on six views to the activity's onClick. car_num is both an injected
 * field and a click source. Views with listeners are also kept here, so that unbind can detach
 * them after nulling the activity's fields; a second unbind throws.
 */
package com.company.smartcity.module.smart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class SmartVisitorAppointmentActivity_ViewBinding implements Unbinder {
  private SmartVisitorAppointmentActivity target;

  /**
   * One field per clicked view. These are needed only in unbind, because the activity's own fields
   * are nulled directly.
   */
  private View carNumView;

  private View tvCommitView;

  private View clStartTimeView;

  private View clEndTimeView;

  private View addCarNumBtnView;

  private View provinceContainerView;

  @UiThread
  public SmartVisitorAppointmentActivity_ViewBinding(SmartVisitorAppointmentActivity target) {
    // Using the decor view as the root means every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartVisitorAppointmentActivity_ViewBinding(final SmartVisitorAppointmentActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails at bind time rather than on first use.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.visitPhoneNum = Utils.findRequiredViewAsType(source, R.id.visit_phone_num, "field 'visitPhoneNum'", EditText.class);
    target.visitCause = Utils.findRequiredViewAsType(source, R.id.visit_cause, "field 'visitCause'", EditText.class);
    target.visitAddress = Utils.findRequiredViewAsType(source, R.id.visit_address, "field 'visitAddress'", TextView.class);
    // For car_num the view is fetched once, cast for the field, and then reused for the listener,
    // so the field and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.car_num, "field 'carNum' and method 'onClick'");
    target.carNum = Utils.castView(view, R.id.car_num, "field 'carNum'", TextView.class);
    carNumView = view;
    // Each listener forwards the clicked view unchanged, and onClick tells the six sources apart
    // by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // persons is injected but gets no listener.
    target.persons = Utils.findRequiredViewAsType(source, R.id.persons, "field 'persons'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_start_time, "method 'onClick'");
    clStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_end_time, "method 'onClick'");
    clEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_car_num_btn, "method 'onClick'");
    addCarNumBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.province_container, "method 'onClick'");
    provinceContainerView = view;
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
    // Copied into a local before this.target is cleared, so the field nulling below still reaches
    // the activity.
    SmartVisitorAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.province = null;
    target.userName = null;
    target.visitPhoneNum = null;
    target.visitCause = null;
    target.visitAddress = null;
    target.carNum = null;
    target.persons = null;

    // Removing each listener before dropping the reference stops the views from holding callbacks
    // into the activity.
    carNumView.setOnClickListener(null);
    carNumView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    clStartTimeView.setOnClickListener(null);
    clStartTimeView = null;
    clEndTimeView.setOnClickListener(null);
    clEndTimeView = null;
    addCarNumBtnView.setOnClickListener(null);
    addCarNumBtnView = null;
    provinceContainerView.setOnClickListener(null);
    provinceContainerView = null;
  }
}
