/*
 * Wires SmartFragment to its layout. The constructor looks up each required view in the given
 * root, assigns four of them to the fragment's fields and gives ten of them click listeners that
 * forward to the fragment's onClick. References to the clickable views are kept so unbind can
 * detach their listeners and drop every reference to the fragment and its views. A binding is
 * single-use: after unbind the target is null and a second unbind throws.
 */
package com.company.smartcity.module.smart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class SmartFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the single-use guard.
   */
  private SmartFragment target;

  /**
   * These view references exist only so unbind can clear the listener set on each view.
   */
  private View ivOpenLockView;
  private View ivFaceBindView;
  private View ivCarModuleView;
  private View ivDoorManageView;
  private View ivVisitorView;
  private View ivAddCarView;
  private View flLeftArrowView;
  private View flRightArrowView;
  private View tvCarDetailView;
  private View tvMyKeyView;

  @UiThread
  public SmartFragment_ViewBinding(final SmartFragment target, View source) {
    this.target = target;

    View view;
    // iv_open_lock is both a field and a click target, so it is found once and reused for both;
    // findRequiredView throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_open_lock, "field 'ivOpenDoor' and method 'onClick'");
    target.ivOpenDoor = Utils.castView(view, R.id.iv_open_lock, "field 'ivOpenDoor'", ImageView.class);
    ivOpenLockView = view;
    // The debouncing listener ignores repeated clicks until its re-enable post runs on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are display-only and get no listener, so unbind needs no stored view for
    // them.
    target.myCar = Utils.findRequiredViewAsType(source, R.id.my_car, "field 'myCar'", TextView.class);
    target.lotNum = Utils.findRequiredViewAsType(source, R.id.lot_num, "field 'lotNum'", TextView.class);
    target.parkingLot = Utils.findRequiredViewAsType(source, R.id.parking_lot, "field 'parkingLot'", TextView.class);
    // The remaining ids are click targets only; the fragment has no field for them, so each view
    // is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.iv_face_bind, "method 'onClick'");
    ivFaceBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_module, "method 'onClick'");
    ivCarModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_door_manage, "method 'onClick'");
    ivDoorManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_visitor, "method 'onClick'");
    ivVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_car, "method 'onClick'");
    ivAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_left_arrow, "method 'onClick'");
    flLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_right_arrow, "method 'onClick'");
    flRightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_detail, "method 'onClick'");
    tvCarDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_key, "method 'onClick'");
    tvMyKeyView = view;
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
    SmartFragment target = this.target;
    // Clearing target right after this check is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields stops it from holding views of a layout that is being torn down.
    target.ivOpenDoor = null;
    target.myCar = null;
    target.lotNum = null;
    target.parkingLot = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the fragment and would otherwise keep it reachable from the views.
    ivOpenLockView.setOnClickListener(null);
    ivOpenLockView = null;
    ivFaceBindView.setOnClickListener(null);
    ivFaceBindView = null;
    ivCarModuleView.setOnClickListener(null);
    ivCarModuleView = null;
    ivDoorManageView.setOnClickListener(null);
    ivDoorManageView = null;
    ivVisitorView.setOnClickListener(null);
    ivVisitorView = null;
    ivAddCarView.setOnClickListener(null);
    ivAddCarView = null;
    flLeftArrowView.setOnClickListener(null);
    flLeftArrowView = null;
    flRightArrowView.setOnClickListener(null);
    flRightArrowView = null;
    tvCarDetailView.setOnClickListener(null);
    tvCarDetailView = null;
    tvMyKeyView.setOnClickListener(null);
    tvMyKeyView = null;
  }
}
