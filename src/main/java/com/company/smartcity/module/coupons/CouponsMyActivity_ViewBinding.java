/*
 * Binds every view field of CouponsMyActivity by looking each id up in a root view and casting it
 * to the field's declared type. Constructing the binding fills all fields at once; unbind nulls
 * them all and forgets the activity. The activity's listeners and adapters use these fields, so
 * they are only valid between construction and unbind.
 */
package com.company.smartcity.module.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.smartcity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CouponsMyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which marks the binding as
   * cleared.
   */
  private CouponsMyActivity target;

  @UiThread
  public CouponsMyActivity_ViewBinding(CouponsMyActivity target) {
    // With no root view given, the window's decor view is used, so the lookup covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsMyActivity_ViewBinding(CouponsMyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of returning null when the id is absent or the view has
    // a different type, and the quoted name identifies the field in that failure.
    target.radioGroupTitle = Utils.findRequiredViewAsType(source, R.id.rb_title, "field 'radioGroupTitle'", RadioGroup.class);
    target.radioButtonTitle1 = Utils.findRequiredViewAsType(source, R.id.rb_title_1, "field 'radioButtonTitle1'", RadioButton.class);
    target.radioButtonTitle2 = Utils.findRequiredViewAsType(source, R.id.rb_title_2, "field 'radioButtonTitle2'", RadioButton.class);
    target.couponContainer = Utils.findRequiredViewAsType(source, R.id.coupon_container, "field 'couponContainer'", LinearLayout.class);
    target.cardMallContainer = Utils.findRequiredViewAsType(source, R.id.card_mall_container, "field 'cardMallContainer'", LinearLayout.class);
    target.couponsRecyclerView = Utils.findRequiredViewAsType(source, R.id.xr_coupons_list, "field 'couponsRecyclerView'", XRecyclerView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xr_mall_list, "field 'xRecyclerView'", XRecyclerView.class);
    target.radioGroupCoupon = Utils.findRequiredViewAsType(source, R.id.rg_coupon_container, "field 'radioGroupCoupon'", RadioGroup.class);
    target.rbCouponType1 = Utils.findRequiredViewAsType(source, R.id.rb_coupon_type_1, "field 'rbCouponType1'", RadioButton.class);
    target.rbCouponType2 = Utils.findRequiredViewAsType(source, R.id.rb_coupon_type_2, "field 'rbCouponType2'", RadioButton.class);
    target.rbCouponType3 = Utils.findRequiredViewAsType(source, R.id.rb_coupon_type_3, "field 'rbCouponType3'", RadioButton.class);
    target.rbCouponType4 = Utils.findRequiredViewAsType(source, R.id.rb_coupon_type_4, "field 'rbCouponType4'", RadioButton.class);
    target.radioCardCoupon = Utils.findRequiredViewAsType(source, R.id.rg_card_container, "field 'radioCardCoupon'", RadioGroup.class);
    target.rbCardType1 = Utils.findRequiredViewAsType(source, R.id.rb_card_type_1, "field 'rbCardType1'", RadioButton.class);
    target.rbCardType2 = Utils.findRequiredViewAsType(source, R.id.rb_card_type_2, "field 'rbCardType2'", RadioButton.class);
    target.rbCardType3 = Utils.findRequiredViewAsType(source, R.id.rb_card_type_3, "field 'rbCardType3'", RadioButton.class);
    target.rbCardType4 = Utils.findRequiredViewAsType(source, R.id.rb_card_type_4, "field 'rbCardType4'", RadioButton.class);
    target.goodsEmptyTips = Utils.findRequiredViewAsType(source, R.id.goods_empty_tips, "field 'goodsEmptyTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsMyActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind call fails at the check above.
    this.target = null;

    // Nulling every field drops the activity's references to its views; code that still uses them
    // after this gets a NullPointerException.
    target.radioGroupTitle = null;
    target.radioButtonTitle1 = null;
    target.radioButtonTitle2 = null;
    target.couponContainer = null;
    target.cardMallContainer = null;
    target.couponsRecyclerView = null;
    target.xRecyclerView = null;
    target.radioGroupCoupon = null;
    target.rbCouponType1 = null;
    target.rbCouponType2 = null;
    target.rbCouponType3 = null;
    target.rbCouponType4 = null;
    target.radioCardCoupon = null;
    target.rbCardType1 = null;
    target.rbCardType2 = null;
    target.rbCardType3 = null;
    target.rbCardType4 = null;
    target.goodsEmptyTips = null;
  }
}
