/*
 * Connects ConsumerDetailActivity's annotated fields to views in a view tree. The constructor
 * looks up each id under source and assigns the matching field; the one-argument form uses the
 * activity window's decor view as source. unbind clears the fields and works only once per
 * instance, because it nulls target and throws if target is already null.
 */
package com.company.smartcity.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class ConsumerDetailActivity_ViewBinding implements Unbinder {
  private ConsumerDetailActivity target;

  @UiThread
  public ConsumerDetailActivity_ViewBinding(ConsumerDetailActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumerDetailActivity_ViewBinding(ConsumerDetailActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the description string, which appears in the error when the
    // id is missing from the layout or holds a view of another type. A new @BindView field needs a
    // line here and a matching null in unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.consumeKey = Utils.findRequiredViewAsType(source, R.id.consume_key, "field 'consumeKey'", TextView.class);
    target.consumeWay = Utils.findRequiredViewAsType(source, R.id.consume_way, "field 'consumeWay'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.giftMoney = Utils.findRequiredViewAsType(source, R.id.gift_money, "field 'giftMoney'", TextView.class);
    target.shopInfo = Utils.findRequiredViewAsType(source, R.id.shop_info, "field 'shopInfo'", TextView.class);
    target.consumeTime = Utils.findRequiredViewAsType(source, R.id.consume_time, "field 'consumeTime'", TextView.class);
    target.consumeOrder = Utils.findRequiredViewAsType(source, R.id.consume_order, "field 'consumeOrder'", TextView.class);
    target.consumeStatus = Utils.findRequiredViewAsType(source, R.id.consume_status, "field 'consumeStatus'", TextView.class);
    target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.consumNumContainer = Utils.findRequiredViewAsType(source, R.id.consume_num_container, "field 'consumNumContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call stop at the check above instead of nulling
    // the fields again.
    this.target = null;

    target.title = null;
    target.consumeKey = null;
    target.consumeWay = null;
    target.money = null;
    target.giftMoney = null;
    target.shopInfo = null;
    target.consumeTime = null;
    target.consumeOrder = null;
    target.consumeStatus = null;
    target.payWay = null;
    target.okBtn = null;
    target.payType = null;
    target.consumNumContainer = null;
  }
}
