/*
 * Connects MyHouseBindActivity's annotated view fields and its onClick handler to the views of a
 * layout, and undoes this in unbind. The constructor looks up each required view and assigns it to
 * the activity. It then attaches a debouncing click listener to the reset, bind and get-code
 * views, keeping each view in a field. After the one allowed unbind call, the activity's view
 * fields are null.
 */
package com.company.smartcity.module.MyHouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class MyHouseBindActivity_ViewBinding implements Unbinder {
  private MyHouseBindActivity target;

  /**
   * Holds the reset view so unbind can remove its listener; the next two fields do the same for
   * the bind and get-code views.
   */
  private View view2131231206;

  private View view2131230809;

  private View view2131231423;

  @UiThread
  public MyHouseBindActivity_ViewBinding(MyHouseBindActivity target) {
    // Uses the window's decor view as the root, so every id looked up must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHouseBindActivity_ViewBinding(final MyHouseBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.houseTypeSpinner = Utils.findRequiredViewAsType(source, R.id.house_type_spinner, "field 'houseTypeSpinner'", Spinner.class);
    target.spBuildListSpinner = Utils.findRequiredViewAsType(source, R.id.sp_build_list_spinner, "field 'spBuildListSpinner'", Spinner.class);
    target.spUnitSpinner = Utils.findRequiredViewAsType(source, R.id.sp_unit_spinner, "field 'spUnitSpinner'", Spinner.class);
    target.spHouseSpinner = Utils.findRequiredViewAsType(source, R.id.sp_house_spinner, "field 'spHouseSpinner'", Spinner.class);
    target.spHouseOwnerSpinner = Utils.findRequiredViewAsType(source, R.id.sp_house_owner_type, "field 'spHouseOwnerSpinner'", Spinner.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etMyVertified = Utils.findRequiredViewAsType(source, R.id.tv_my_vertified, "field 'etMyVertified'", EditText.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_btn, "method 'onClick'");
    view2131231206 = view;
    // Butter Knife's DebouncingOnClickListener drops a click that follows another before the first
    // has been released, so a quick double tap on bind sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_btn, "method 'onClick'");
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_password, "method 'onClick'");
    view2131231423 = view;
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
    MyHouseBindActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouseTitle = null;
    target.houseTypeSpinner = null;
    target.spBuildListSpinner = null;
    target.spUnitSpinner = null;
    target.spHouseSpinner = null;
    target.spHouseOwnerSpinner = null;
    target.etPhoneNum = null;
    target.etMyVertified = null;
    target.myName = null;

    // Removing the listeners also drops their references to target.
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131231423.setOnClickListener(null);
    view2131231423 = null;
  }
}
