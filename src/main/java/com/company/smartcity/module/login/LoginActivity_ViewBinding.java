/*
 * ButterKnife binding for LoginActivity. It finds the five input and label views and stores them
 * in the activity's fields. It attaches click listeners to the service and privacy links that
 * forward to the activity's onClick, and holds on to those two views. ButterKnife's debouncing
 * listener drops a click that arrives while a previous one is still being handled. unbind nulls
 * the fields, detaches both listeners and forgets the target, and a second call throws
 * IllegalStateException. Lookups fail with an exception naming the field or method when a required
 * id is absent.
 */
package com.company.smartcity.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View tvServiceView;

  private View tyPrivateView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit source view, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn before it is saved to its own field.
    View view;
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.tvVertiCode = Utils.findRequiredViewAsType(source, R.id.tv_verti_code, "field 'tvVertiCode'", TextView.class);
    target.tv60S = Utils.findRequiredViewAsType(source, R.id.tv_60s, "field 'tv60S'", TextView.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ty_private, "method 'onClick'");
    tyPrivateView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.tvVertiCode = null;
    target.tv60S = null;
    target.btLogin = null;
    target.etPassWord = null;

    // Detaching the listeners drops their reference to the activity along with the views.
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tyPrivateView.setOnClickListener(null);
    tyPrivateView = null;
  }
}
