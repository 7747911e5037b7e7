/*
 * Wires the three call-control views of a SmartVideoActivity to its onClick method, and later
 * detaches them. The one-argument constructor binds against the activity's window decor view. The
 * two-argument constructor looks up each view by id, keeps a reference to it, and installs a
 * DebouncingOnClickListener that forwards the clicked view. unbind may run once; it clears the
 * listeners and the references.
 */
package com.company.smartcity.module.smart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class SmartVideoActivity_ViewBinding implements Unbinder {
  private SmartVideoActivity target;

  /**
   * Kept only so that unbind can remove the listener, because the activity gets no field for this
   * view.
   */
  private View ivVoiceView;

  private View ivOpenDoorView;

  private View ivHangUpView;

  @UiThread
  public SmartVideoActivity_ViewBinding(SmartVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartVideoActivity_ViewBinding(final SmartVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the description string names
    // what needed it.
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onClick'");
    ivVoiceView = view;
    // Each listener passes the clicked view on unchanged, so onClick has to tell the three buttons
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_door, "method 'onClick'");
    ivOpenDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hang_up, "method 'onClick'");
    ivHangUpView = view;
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
    // A second unbind fails here rather than reaching the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivOpenDoorView.setOnClickListener(null);
    ivOpenDoorView = null;
    ivHangUpView.setOnClickListener(null);
    ivHangUpView = null;
  }
}
