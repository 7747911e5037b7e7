/*
 * Binds MyPointMallActivity's annotated fields to views found under a root view and routes clicks
 * on the month selector to the activity's onClick. The one-argument constructor uses the activity
 * window's decor view as the root. Each required lookup fails when the id is absent or the view
 * has another type. unbind nulls every bound field and detaches the click listener; calling it a
 * second time throws IllegalStateException.
 */
package com.company.smartcity.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyPointMallActivity_ViewBinding implements Unbinder {
  private MyPointMallActivity target;

  /**
   * Keeps the month selector view so that unbind can remove its listener.
   */
  private View view2131231077;

  @UiThread
  public MyPointMallActivity_ViewBinding(MyPointMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPointMallActivity_ViewBinding(final MyPointMallActivity target, View source) {
    this.target = target;

    View view;
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xr_list, "field 'xRecyclerView'", XRecyclerView.class);
    target.scoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.xr_score_list, "field 'scoreRecyclerView'", XRecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.typeGroupSelect = Utils.findRequiredViewAsType(source, R.id.group_select, "field 'typeGroupSelect'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.mallContainer = Utils.findRequiredViewAsType(source, R.id.ll_mall_container, "field 'mallContainer'", LinearLayout.class);
    target.scoreContainer = Utils.findRequiredViewAsType(source, R.id.ll_score_container, "field 'scoreContainer'", LinearLayout.class);
    target.tvSelectedTime = Utils.findRequiredViewAsType(source, R.id.tv_selected_time, "field 'tvSelectedTime'", TextView.class);
    target.myScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'myScore'", TextView.class);
    target.myGift = Utils.findRequiredViewAsType(source, R.id.my_gift, "field 'myGift'", TextView.class);
    target.myHasUsed = Utils.findRequiredViewAsType(source, R.id.my_has_used, "field 'myHasUsed'", TextView.class);
    target.bonusTypeGroup = Utils.findRequiredViewAsType(source, R.id.bonus_type, "field 'bonusTypeGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "method 'onClick'");
    view2131231077 = view;
    // The debouncing wrapper filters rapid repeated clicks before forwarding a click to the
    // activity.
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
    MyPointMallActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.scoreRecyclerView = null;
    target.ivHead = null;
    target.typeGroupSelect = null;
    target.rb1 = null;
    target.rb2 = null;
    target.mallContainer = null;
    target.scoreContainer = null;
    target.tvSelectedTime = null;
    target.myScore = null;
    target.myGift = null;
    target.myHasUsed = null;
    target.bonusTypeGroup = null;

    // Removing the listener drops the view's reference to the activity after unbinding.
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
  }
}
