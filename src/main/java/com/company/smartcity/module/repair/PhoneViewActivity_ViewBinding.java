/*
 * Binds the photo_view id to PhoneViewActivity.photoView and clears it again on unbind. The
 * one-argument constructor searches the window's decor view. A missing or differently typed view
 * makes the lookup throw, and a second unbind throws IllegalStateException.
 */
package com.company.smartcity.module.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.smartcity.R;
import com.github.chrisbanes.photoview.PhotoView;

public class PhoneViewActivity_ViewBinding implements Unbinder {
  private PhoneViewActivity target;

  @UiThread
  public PhoneViewActivity_ViewBinding(PhoneViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneViewActivity_ViewBinding(PhoneViewActivity target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.photoView = null;
  }
}
