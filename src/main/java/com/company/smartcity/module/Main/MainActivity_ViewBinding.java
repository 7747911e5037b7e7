/*
 * Connects MainActivity's annotated view fields to the views in its layout, and clears them again
 * on unbind. The one-argument constructor searches from the window's decor view. nsv_home is
 * looked up as optional, so that field may end up null. The other three views are required, and
 * the lookup throws if any of them is missing.
 */
package com.company.smartcity.module.Main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.nestedScrollView = Utils.findOptionalViewAsType(source, R.id.nsv_home, "field 'nestedScrollView'", NestedScrollView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'radioGroup'", RadioGroup.class);
    target.textMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'textMainTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // unbind can succeed only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.flContainer = null;
    target.radioGroup = null;
    target.textMainTitle = null;
  }
}
