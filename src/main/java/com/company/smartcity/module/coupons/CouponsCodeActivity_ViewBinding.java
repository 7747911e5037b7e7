/*
 * Butter Knife binding for CouponsCodeActivity. The constructor looks up each bound view id under
 * a root view and stores it in the activity's matching field. unbind clears those fields again,
 * and can only be called once per binding.
 */
package com.company.smartcity.module.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.smartcity.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CouponsCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which marks the binding as cleared.
   */
  private CouponsCodeActivity target;

  @UiThread
  public CouponsCodeActivity_ViewBinding(CouponsCodeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsCodeActivity_ViewBinding(CouponsCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has a different
    // type. The quoted field name appears in that error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsShop = Utils.findRequiredViewAsType(source, R.id.goods_shop, "field 'goodsShop'", TextView.class);
    target.codeNum = Utils.findRequiredViewAsType(source, R.id.code_num, "field 'codeNum'", TextView.class);
    target.codeImage = Utils.findRequiredViewAsType(source, R.id.code_image, "field 'codeImage'", ImageView.class);
    target.couponRule = Utils.findRequiredViewAsType(source, R.id.coupon_rule, "field 'couponRule'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.useWarn = Utils.findRequiredViewAsType(source, R.id.use_warn, "field 'useWarn'", TextView.class);
    target.useTips = Utils.findRequiredViewAsType(source, R.id.use_tips, "field 'useTips'", TextView.class);
    target.shopContainer = Utils.findRequiredViewAsType(source, R.id.shop_container, "field 'shopContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsCodeActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.head = null;
    target.goodsTitle = null;
    target.goodsShop = null;
    target.codeNum = null;
    target.codeImage = null;
    target.couponRule = null;
    target.startTime = null;
    target.useWarn = null;
    target.useTips = null;
    target.shopContainer = null;
  }
}
