/*
 * Connects BillActivity's annotated fields and its click handler to the views in the layout. The
 * constructor finds each required view under the given root, casts it, stores it in the activity,
 * and sends clicks on six views to target.onClick. The views with listeners are also kept in
 * private fields, so that unbind can remove their listeners after it has cleared the activity's
 * fields.
 */
package com.company.smartcity.module.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  /**
   * Views whose click listeners are removed again in unbind.
   */
  private View payWayContainerView;
  private View startTimeView;
  private View endTimeView;
  private View payOkBtnView;
  private View payBtnView;
  private View cancelView;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(final BillActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws when the id is absent or the view has the wrong
    // type; the quoted text names the field in that error.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fee_list, "field 'xRecyclerView'", XRecyclerView.class);
    target.rgTitle = Utils.findRequiredViewAsType(source, R.id.rb_title, "field 'rgTitle'", RadioGroup.class);
    target.rbTitle1 = Utils.findRequiredViewAsType(source, R.id.rb_title_1, "field 'rbTitle1'", RadioButton.class);
    target.rbTitle2 = Utils.findRequiredViewAsType(source, R.id.rb_title_2, "field 'rbTitle2'", RadioButton.class);
    target.clPayContaienr = Utils.findRequiredViewAsType(source, R.id.cl_pay_container, "field 'clPayContaienr'", ConstraintLayout.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    // Views that have both a field and a click handler are looked up once, then cast for the
    // field, and get a listener.
    view = Utils.findRequiredView(source, R.id.pay_way_container, "field 'payWayContainer' and method 'onClick'");
    target.payWayContainer = Utils.castView(view, R.id.pay_way_container, "field 'payWayContainer'", ConstraintLayout.class);
    payWayContainerView = view;
    // DebouncingOnClickListener drops a second click until the first one has been handled, so one
    // tap cannot start two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeSelectContainer = Utils.findRequiredViewAsType(source, R.id.time_select_container, "field 'timeSelectContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onClick'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yiKaTong = Utils.findRequiredViewAsType(source, R.id.yi_ka_tong, "field 'yiKaTong'", CheckBox.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.pay_ok_btn, "field 'payOkBtn' and method 'onClick'");
    target.payOkBtn = Utils.castView(view, R.id.pay_ok_btn, "field 'payOkBtn'", TextView.class);
    payOkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pay_btn and cancel have no field in the activity; they only receive the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onClick'");
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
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
    BillActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.rgTitle = null;
    target.rbTitle1 = null;
    target.rbTitle2 = null;
    target.clPayContaienr = null;
    target.totalMoney = null;
    target.payWayContainer = null;
    target.timeSelectContainer = null;
    target.startTime = null;
    target.endTime = null;
    target.yiKaTong = null;
    target.wechat = null;
    target.payOkBtn = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    payWayContainerView.setOnClickListener(null);
    payWayContainerView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    payOkBtnView.setOnClickListener(null);
    payOkBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
