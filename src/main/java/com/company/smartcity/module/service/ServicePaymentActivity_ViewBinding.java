/*
 * Binds the payment screen's views into fields of ServicePaymentActivity and routes taps on five
 * views to its single onClick method, using ButterKnife helpers. The constructor looks up each
 * required view under the given root. It stores the checkboxes and text views in the activity's
 * fields. It keeps the five click views in its own fields so that unbind can later detach their
 * listeners. unbind reverses all of this and works only once, so the activity must call it exactly
 * once when its views go away.
 */
package com.company.smartcity.module.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class ServicePaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private ServicePaymentActivity target;

  /**
   * These click views are held only here, not on the activity, so that unbind can remove their
   * listeners.
   */
  private View lookElectDetailView;
  private View lookPropertyDetailView;
  private View lookWaterDetailView;
  private View payMoneyView;
  private View payRecordView;

  @UiThread
  public ServicePaymentActivity_ViewBinding(ServicePaymentActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePaymentActivity_ViewBinding(final ServicePaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.yiKaTong = Utils.findRequiredViewAsType(source, R.id.yi_ka_tong, "field 'yiKaTong'", CheckBox.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", CheckBox.class);
    target.tvElectValue = Utils.findRequiredViewAsType(source, R.id.tv_elect, "field 'tvElectValue'", TextView.class);
    target.tvPropertyValue = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvPropertyValue'", TextView.class);
    target.tvWaterValue = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWaterValue'", TextView.class);
    target.tvFeeTips = Utils.findRequiredViewAsType(source, R.id.tv_fee_tips, "field 'tvFeeTips'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_elect_detail, "method 'onClick'");
    lookElectDetailView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // settled, so a fast double tap runs onClick once. All five views call the same
    // target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_property_detail, "method 'onClick'");
    lookPropertyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_water_detail, "method 'onClick'");
    lookWaterDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_money, "method 'onClick'");
    payMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_record, "method 'onClick'");
    payRecordView = view;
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
    ServicePaymentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yiKaTong = null;
    target.wechat = null;
    target.tvElectValue = null;
    target.tvPropertyValue = null;
    target.tvWaterValue = null;
    target.tvFeeTips = null;
    target.tvPrice = null;

    // Clearing the listeners breaks the link from each view to its anonymous listener, which holds
    // the activity. This keeps the views from holding on to the activity.
    lookElectDetailView.setOnClickListener(null);
    lookElectDetailView = null;
    lookPropertyDetailView.setOnClickListener(null);
    lookPropertyDetailView = null;
    lookWaterDetailView.setOnClickListener(null);
    lookWaterDetailView = null;
    payMoneyView.setOnClickListener(null);
    payMoneyView = null;
    payRecordView.setOnClickListener(null);
    payRecordView = null;
  }
}
