/*
 * Connects CardDetailActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each id, casts the view and stores it on the target, then wires four
 * clickable views to target.onClick through debouncing listeners. unbind undoes all of this and
 * may be called only once. The one-argument constructor uses the window's decor view as the root,
 * so the content view must be in place before binding.
 */
package com.company.smartcity.module.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class CardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null value is what makes a second unbind fail.
   */
  private CardDetailActivity target;

  /**
   * These four views are kept only so that unbind can detach their listeners later.
   */
  private View tvGetBtnView;
  private View tvReduceView;
  private View tvAddView;
  private View tvPayView;

  @UiThread
  public CardDetailActivity_ViewBinding(CardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDetailActivity_ViewBinding(final CardDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent from the layout
    // or the view has a different type, so layout changes surface here at bind time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'banner'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvPrice'", TextView.class);
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.bottomBarContainer = Utils.findRequiredViewAsType(source, R.id.bottom_bar_container, "field 'bottomBarContainer'", ConstraintLayout.class);
    target.tvMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tvMoneyInfo'", TextView.class);
    // tv_get_btn is both a field and a click target, so it is found once, cast, stored, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_get_btn, "field 'tvGetBtn' and method 'onClick'");
    target.tvGetBtn = Utils.castView(view, R.id.tv_get_btn, "field 'tvGetBtn'", TextView.class);
    tvGetBtnView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession before forwarding
    // to onClick, which limits duplicate pay or claim requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPricePre = Utils.findRequiredViewAsType(source, R.id.price_pre, "field 'tvPricePre'", TextView.class);
    target.shopSpinner = Utils.findRequiredViewAsType(source, R.id.shop_spinner, "field 'shopSpinner'", Spinner.class);
    target.moneyPrex = Utils.findRequiredViewAsType(source, R.id.money_prex, "field 'moneyPrex'", TextView.class);
    // Reduce, add and pay are click targets only and have no matching fields on the activity.
    view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onClick'");
    tvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    tvPayView = view;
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
    CardDetailActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds references to its views.
    target.banner = null;
    target.tvPrice = null;
    target.llRule = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvGoodsName = null;
    target.bottomBarContainer = null;
    target.tvMoneyInfo = null;
    target.tvGetBtn = null;
    target.tvPricePre = null;
    target.shopSpinner = null;
    target.moneyPrex = null;

    // Removes each listener so that the views stop calling back into the activity after unbinding.
    tvGetBtnView.setOnClickListener(null);
    tvGetBtnView = null;
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
