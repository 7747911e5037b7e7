/*
 * Binds the views of the charge screen's layout to the fields of a MyChargeActivity and sends taps
 * on the charge button to its onClick. The constructor looks up each view under the given root and
 * assigns it, keeping the button in view2131230833. unbind later undoes every assignment and
 * detaches that listener, and it can run only once per binding.
 */
package com.company.smartcity.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class MyChargeActivity_ViewBinding implements Unbinder {
  private MyChargeActivity target;

  private View view2131230833;

  @UiThread
  public MyChargeActivity_ViewBinding(MyChargeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChargeActivity_ViewBinding(final MyChargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under the root or the view has another type; the
    // quoted text names the field in that error.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'headImage'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvGiveBalance = Utils.findRequiredViewAsType(source, R.id.tv_give_balance, "field 'tvGiveBalance'", TextView.class);
    target.useBalance = Utils.findRequiredViewAsType(source, R.id.use_balance, "field 'useBalance'", TextView.class);
    target.recBalance = Utils.findRequiredViewAsType(source, R.id.rec_balance, "field 'recBalance'", TextView.class);
    target.chargePrice = Utils.findRequiredViewAsType(source, R.id.charge_price, "field 'chargePrice'", EditText.class);
    target.kaQuanText = Utils.findRequiredViewAsType(source, R.id.ka_quan_text, "field 'kaQuanText'", TextView.class);
    target.jiFenText = Utils.findRequiredViewAsType(source, R.id.ji_fen_text, "field 'jiFenText'", TextView.class);
    target.zengSongText = Utils.findRequiredViewAsType(source, R.id.zeng_song_text, "field 'zengSongText'", TextView.class);
    target.money1 = Utils.findRequiredViewAsType(source, R.id.money_1, "field 'money1'", CheckBox.class);
    target.money2 = Utils.findRequiredViewAsType(source, R.id.money_2, "field 'money2'", CheckBox.class);
    target.money3 = Utils.findRequiredViewAsType(source, R.id.money_3, "field 'money3'", CheckBox.class);
    target.money4 = Utils.findRequiredViewAsType(source, R.id.money_4, "field 'money4'", CheckBox.class);
    target.money5 = Utils.findRequiredViewAsType(source, R.id.money_5, "field 'money5'", CheckBox.class);
    target.money6 = Utils.findRequiredViewAsType(source, R.id.money_6, "field 'money6'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.charge_btn, "method 'onClick'");
    // Kept so that unbind can take the listener off this same view.
    view2131230833 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChargeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.tvBalance = null;
    target.tvGiveBalance = null;
    target.useBalance = null;
    target.recBalance = null;
    target.chargePrice = null;
    target.kaQuanText = null;
    target.jiFenText = null;
    target.zengSongText = null;
    target.money1 = null;
    target.money2 = null;
    target.money3 = null;
    target.money4 = null;
    target.money5 = null;
    target.money6 = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // cannot call into it after unbind.
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
  }
}
