/*
 * Routes clicks on return_btn and look_recored to SmartVisitorInfoCommitActivity.onClick through
 * debouncing listeners. It keeps each view so that unbind can detach its listener, and it injects
 * no activity fields.
 */
package com.company.smartcity.module.smart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class SmartVisitorInfoCommitActivity_ViewBinding implements Unbinder {
  private SmartVisitorInfoCommitActivity target;

  private View returnBtnView;

  private View lookRecoredView;

  @UiThread
  public SmartVisitorInfoCommitActivity_ViewBinding(SmartVisitorInfoCommitActivity target) {
    // Searches the activity's whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartVisitorInfoCommitActivity_ViewBinding(final SmartVisitorInfoCommitActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onClick'");
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onClick can branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_recored, "method 'onClick'");
    lookRecoredView = view;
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
    // Guards against a second unbind, after which the view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Dropping the listeners breaks the views' references back to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    lookRecoredView.setOnClickListener(null);
    lookRecoredView = null;
  }
}
