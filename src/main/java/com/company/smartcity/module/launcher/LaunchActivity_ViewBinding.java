/*
 * ButterKnife binding for LaunchActivity. It finds the pager and the dot container in the given
 * view, which defaults to the window's decor view, and stores them in the activity's fields.
 * unbind nulls those fields and forgets the target. A second call throws IllegalStateException
 * instead of passing silently.
 */
package com.company.smartcity.module.launcher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or has
    // another view type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_launch, "field 'viewPager'", ViewPager.class);
    target.dotContainer = Utils.findRequiredViewAsType(source, R.id.launcher_point_container, "field 'dotContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.dotContainer = null;
  }
}
