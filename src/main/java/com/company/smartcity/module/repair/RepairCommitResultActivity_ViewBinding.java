/*
 * Binds the result screen's record link to a field and routes taps on that link and on the return
 * button to the activity's onClick through debouncing listeners. The two clickable views are kept
 * here so that unbind can remove their listeners. unbind also clears the field and may run only
 * once.
 */
package com.company.smartcity.module.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class RepairCommitResultActivity_ViewBinding implements Unbinder {
  private RepairCommitResultActivity target;

  /**
   * Stored only so that unbind can detach the listener; the return button has no field on the
   * activity.
   */
  private View clickLookRecord;

  private View clickReturnBtn;

  @UiThread
  public RepairCommitResultActivity_ViewBinding(RepairCommitResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairCommitResultActivity_ViewBinding(final RepairCommitResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The record link is both a field and a click source: the found view is cast for the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.look_recored, "field 'lookRecord' and method 'onClick'");
    target.lookRecord = Utils.castView(view, R.id.look_recored, "field 'lookRecord'", TextView.class);
    clickLookRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws at bind time if the layout lacks a return button.
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onClick'");
    clickReturnBtn = view;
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
    RepairCommitResultActivity target = this.target;
    // A second unbind throws here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookRecord = null;

    clickLookRecord.setOnClickListener(null);
    clickLookRecord = null;
    clickReturnBtn.setOnClickListener(null);
    clickReturnBtn = null;
  }
}
