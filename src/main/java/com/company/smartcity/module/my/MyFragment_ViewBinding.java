/*
 * Connects the profile fragment's seven view fields and seventeen clickable views to views found
 * by id in the fragment's root. Each clickable view gets a listener that forwards to the same
 * target.onClick, so that method must tell the views apart by the view it receives. Every
 * clickable view is also kept in a field of its own so unbind can remove its listener later. The
 * constructor must run after the root view exists, and unbind must run only once.
 */
package com.company.smartcity.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the sixteen similar
   * fields below.
   */
  private View vBillModuleView;

  private View vCardModuleView;

  private View vMallModuleView;

  private View vRepairModuleView;

  private View vCarModuleView;

  private View vScoreModuleView;

  private View vBalanceModuleView;

  private View clMyCodeView;

  private View clAdvanceRecordView;

  private View clDoorSetView;

  private View myQuitView;

  private View quitContainerView;

  private View clReturnLoginView;

  private View clCurrentVersionView;

  private View clHousePermissionView;

  private View cancelView;

  private View tvSwitchHouseView;

  /**
   * Takes the fragment's inflated root as source; every id must be found under it or construction
   * fails at once.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; the value is copied into a dedicated field before the next
    // lookup overwrites it.
    View view;
    // Each call finds the id under source, casts to the given class and fails with a message
    // naming the quoted field if the view is missing or of another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'headIcon'", ImageView.class);
    // quit_container is bound here as a field and again below as a click target; both refer to the
    // same view.
    target.quitContainer = Utils.findRequiredViewAsType(source, R.id.quit_container, "field 'quitContainer'", ConstraintLayout.class);
    target.myCard = Utils.findRequiredViewAsType(source, R.id.tv_my_card, "field 'myCard'", TextView.class);
    target.myScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'myScore'", TextView.class);
    target.myMoney = Utils.findRequiredViewAsType(source, R.id.my_money, "field 'myMoney'", TextView.class);
    // Looks up the view without a cast, since only setOnClickListener is needed.
    view = Utils.findRequiredView(source, R.id.v_bill_module, "method 'onClick'");
    vBillModuleView = view;
    // The debouncing listener drops further clicks that come in before the main thread has handled
    // the first, so double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view unchanged, so target.onClick sees the real view
        // and can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_card_module, "method 'onClick'");
    vCardModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_mall_module, "method 'onClick'");
    vMallModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_repair_module, "method 'onClick'");
    vRepairModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_car_module, "method 'onClick'");
    vCarModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_score_module, "method 'onClick'");
    vScoreModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_balance_module, "method 'onClick'");
    vBalanceModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_my_code, "method 'onClick'");
    clMyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_advance_record, "method 'onClick'");
    clAdvanceRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_door_set, "method 'onClick'");
    clDoorSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_quit, "method 'onClick'");
    myQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same view as the quitContainer field above; looking it up again only adds the click
    // listener.
    view = Utils.findRequiredView(source, R.id.quit_container, "method 'onClick'");
    quitContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_return_login, "method 'onClick'");
    clReturnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_current_version, "method 'onClick'");
    clCurrentVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_house_permission, "method 'onClick'");
    clHousePermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks here go to the same onClick as all the others.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the seventeen clickable views; each must have a matching field and a cleanup
    // line in unbind.
    view = Utils.findRequiredView(source, R.id.tv_switch_house, "method 'onClick'");
    tvSwitchHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and every stored listener so none keeps the views or the
   * fragment reachable after the view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target null and fails here, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so a repeated call fails at the check instead of working on
    // half-cleared state.
    this.target = null;

    // Only the seven fields set in the constructor are cleared; the fragment's other fields are
    // untouched.
    target.name = null;
    target.address = null;
    target.headIcon = null;
    target.quitContainer = null;
    target.myCard = null;
    target.myScore = null;
    target.myMoney = null;

    // The listener is removed before the reference is dropped, since the view could outlive this
    // binding and would otherwise still call target.onClick.
    vBillModuleView.setOnClickListener(null);
    vBillModuleView = null;
    vCardModuleView.setOnClickListener(null);
    vCardModuleView = null;
    vMallModuleView.setOnClickListener(null);
    vMallModuleView = null;
    vRepairModuleView.setOnClickListener(null);
    vRepairModuleView = null;
    vCarModuleView.setOnClickListener(null);
    vCarModuleView = null;
    vScoreModuleView.setOnClickListener(null);
    vScoreModuleView = null;
    vBalanceModuleView.setOnClickListener(null);
    vBalanceModuleView = null;
    clMyCodeView.setOnClickListener(null);
    clMyCodeView = null;
    clAdvanceRecordView.setOnClickListener(null);
    clAdvanceRecordView = null;
    clDoorSetView.setOnClickListener(null);
    clDoorSetView = null;
    myQuitView.setOnClickListener(null);
    myQuitView = null;
    quitContainerView.setOnClickListener(null);
    quitContainerView = null;
    clReturnLoginView.setOnClickListener(null);
    clReturnLoginView = null;
    clCurrentVersionView.setOnClickListener(null);
    clCurrentVersionView = null;
    clHousePermissionView.setOnClickListener(null);
    clHousePermissionView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    // The last of the seventeen cleanups; adding a new clickable view needs its own pair of lines
    // here too.
    tvSwitchHouseView.setOnClickListener(null);
    tvSwitchHouseView = null;
  }
}
