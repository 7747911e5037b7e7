/*
 * Butter Knife binding for CouponsDetailActivity. The constructor looks up the bound views under a
 * root view and assigns them to the activity. It also attaches a debouncing click listener to the
 * exchange button that forwards to onClick. unbind nulls the fields and detaches that listener.
 */
package com.company.smartcity.module.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class CouponsDetailActivity_ViewBinding implements Unbinder {
  private CouponsDetailActivity target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  private View exchangeBtn;

  @UiThread
  public CouponsDetailActivity_ViewBinding(CouponsDetailActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsDetailActivity_ViewBinding(final CouponsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'banner'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvPrice'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_web_view, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsName'", TextView.class);
    target.restNum = Utils.findRequiredViewAsType(source, R.id.rest_num, "field 'restNum'", TextView.class);
    // The button is looked up but not stored in the activity; it only receives the click listener.
    view = Utils.findRequiredView(source, R.id.exchange_btn, "method 'onClick'");
    exchangeBtn = view;
    // DebouncingOnClickListener drops further clicks that arrive before the next frame, which adds
    // to the activity's own one-tap flag.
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
    CouponsDetailActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvPrice = null;
    target.webView = null;
    target.tvTitle = null;
    target.goodsName = null;
    target.restNum = null;

    // Detaching the listener stops later clicks from reaching the activity after unbind.
    exchangeBtn.setOnClickListener(null);
    exchangeBtn = null;
  }
}
