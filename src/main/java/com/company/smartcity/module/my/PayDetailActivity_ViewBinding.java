/*
 * Binds PayDetailActivity's five text fields to views found under a root view, by default the
 * activity window's decor view, and forwards ok button clicks to the activity's onClick. Each
 * required lookup fails when the id is absent or the view has another type. unbind nulls the
 * fields and removes the button listener, and a second call throws IllegalStateException.
 */
package com.company.smartcity.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class PayDetailActivity_ViewBinding implements Unbinder {
  private PayDetailActivity target;

  /**
   * Holds the ok button so unbind can detach its listener.
   */
  private View view2131231127;

  @UiThread
  public PayDetailActivity_ViewBinding(PayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDetailActivity_ViewBinding(final PayDetailActivity target, View source) {
    this.target = target;

    View view;
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", TextView.class);
    target.shopInfo = Utils.findRequiredViewAsType(source, R.id.shop_info, "field 'shopInfo'", TextView.class);
    target.exchangeTime = Utils.findRequiredViewAsType(source, R.id.exchange_time, "field 'exchangeTime'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onClick'");
    view2131231127 = view;
    // The debouncing wrapper filters rapid repeated clicks before calling onClick.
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
    PayDetailActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.payWay = null;
    target.shopInfo = null;
    target.exchangeTime = null;
    target.orderNum = null;

    view2131231127.setOnClickListener(null);
    view2131231127 = null;
  }
}
