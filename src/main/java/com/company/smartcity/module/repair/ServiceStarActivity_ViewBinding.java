/*
 * Binds ServiceStarActivity's ratingBar field and routes clicks on the commit view to the
 * activity's onClick. It keeps that view so unbind can later remove the listener. unbind clears
 * both and throws if it is called a second time.
 */
package com.company.smartcity.module.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;
import com.company.smartcity.base.view.MyRatingBar;

public class ServiceStarActivity_ViewBinding implements Unbinder {
  private ServiceStarActivity target;

  private View view2131230875;

  @UiThread
  public ServiceStarActivity_ViewBinding(ServiceStarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceStarActivity_ViewBinding(final ServiceStarActivity target, View source) {
    this.target = target;

    View view;
    // Throws when rating_bar is missing or is not a MyRatingBar.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MyRatingBar.class);
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    view2131230875 = view;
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
    ServiceStarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;

    // Detaching the listener drops its reference to the activity.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
  }
}
