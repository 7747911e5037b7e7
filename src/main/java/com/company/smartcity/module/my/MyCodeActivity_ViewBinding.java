/*
 * Binds the QR code screen's image and text views to the fields of a MyCodeActivity and releases
 * them again. The one-argument constructor uses the window's decor view as the root. Each lookup
 * throws if its view is missing or has another type, and unbind throws if called a second time.
 */
package com.company.smartcity.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class MyCodeActivity_ViewBinding implements Unbinder {
  private MyCodeActivity target;

  @UiThread
  public MyCodeActivity_ViewBinding(MyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCodeActivity_ViewBinding(MyCodeActivity target, View source) {
    this.target = target;

    target.codeImage = Utils.findRequiredViewAsType(source, R.id.code_image, "field 'codeImage'", ImageView.class);
    target.codeNum = Utils.findRequiredViewAsType(source, R.id.code_num, "field 'codeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeImage = null;
    target.codeNum = null;
  }
}
