/*
 * Assigns each of PropertyActivity's seventeen bound fields from its layout and clears them all
 * again on unbind. Every lookup is required, so a layout that lacks any of these ids makes binding
 * fail rather than leaving a field null. No click listeners are attached.
 */
package com.company.smartcity.module.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class PropertyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private PropertyActivity target;

  @UiThread
  public PropertyActivity_ViewBinding(PropertyActivity target) {
    // Searches from the window's decor view, which holds the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyActivity_ViewBinding(PropertyActivity target, View source) {
    this.target = target;

    // Each call finds the view by id and casts it to the field's type. The string names the field
    // in the error raised when the view is missing or has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.weekTime = Utils.findRequiredViewAsType(source, R.id.week_time, "field 'weekTime'", TextView.class);
    target.buildArea = Utils.findRequiredViewAsType(source, R.id.build_area, "field 'buildArea'", TextView.class);
    target.useArea = Utils.findRequiredViewAsType(source, R.id.use_area, "field 'useArea'", TextView.class);
    target.addArea = Utils.findRequiredViewAsType(source, R.id.add_area, "field 'addArea'", TextView.class);
    target.feeTitle = Utils.findRequiredViewAsType(source, R.id.fee_title, "field 'feeTitle'", TextView.class);
    // The field named fee is bound to the view with id elect_fee, and it is filled for every bill
    // type, not only electric.
    target.fee = Utils.findRequiredViewAsType(source, R.id.elect_fee, "field 'fee'", TextView.class);
    target.perPrice = Utils.findRequiredViewAsType(source, R.id.per_price, "field 'perPrice'", TextView.class);
    target.prevValue = Utils.findRequiredViewAsType(source, R.id.prev_value, "field 'prevValue'", TextView.class);
    target.curValue = Utils.findRequiredViewAsType(source, R.id.cur_value, "field 'curValue'", TextView.class);
    target.payFeeTime = Utils.findRequiredViewAsType(source, R.id.pay_fee_time, "field 'payFeeTime'", TextView.class);
    target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // These are the two meter-reading containers, which the activity hides for property bills.
    target.preContainer = Utils.findRequiredViewAsType(source, R.id.pre_container, "field 'preContainer'", ConstraintLayout.class);
    target.currentContainer = Utils.findRequiredViewAsType(source, R.id.current_container, "field 'currentContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyActivity target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbind; using them
    // again needs a new binding.
    target.name = null;
    target.address = null;
    target.weekTime = null;
    target.buildArea = null;
    target.useArea = null;
    target.addArea = null;
    target.feeTitle = null;
    target.fee = null;
    target.perPrice = null;
    target.prevValue = null;
    target.curValue = null;
    target.payFeeTime = null;
    target.payWay = null;
    target.payMoney = null;
    target.title = null;
    target.preContainer = null;
    target.currentContainer = null;
  }
}
