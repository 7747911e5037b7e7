/*
 * Connects ConsumerJiFenDetail's annotated fields to views and routes ok_btn clicks to the
 * activity's onClick. The constructor finds each required view under source, keeps the button in
 * view2131231127 and gives it a debouncing listener. unbind nulls the fields, detaches that
 * listener, and throws if called a second time.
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

public class ConsumerJiFenDetail_ViewBinding implements Unbinder {
  private ConsumerJiFenDetail target;

  /**
   * Held so unbind can remove the click listener, whose anonymous class captures the activity.
   */
  private View view2131231127;

  @UiThread
  public ConsumerJiFenDetail_ViewBinding(ConsumerJiFenDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumerJiFenDetail_ViewBinding(final ConsumerJiFenDetail target, View source) {
    this.target = target;

    View view;
    target.jiFen = Utils.findRequiredViewAsType(source, R.id.ji_fen, "field 'jiFen'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.consumeTime = Utils.findRequiredViewAsType(source, R.id.consume_time, "field 'consumeTime'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.consumeStatus = Utils.findRequiredViewAsType(source, R.id.consume_status, "field 'consumeStatus'", TextView.class);
    target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", TextView.class);
    // The button is fetched first as a plain View because it serves both the okBtn field and the
    // click binding; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onClick'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    view2131231127 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumerJiFenDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiFen = null;
    target.shopName = null;
    target.consumeTime = null;
    target.goodsName = null;
    target.consumeStatus = null;
    target.payWay = null;
    target.okBtn = null;

    // Reached only after the null check above passes, since a second unbind call throws first;
    // removing the listener drops its reference to the activity.
    view2131231127.setOnClickListener(null);
    view2131231127 = null;
  }
}
