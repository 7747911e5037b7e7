/*
 * Connects the repair activity to its layout. The constructor looks up each view by id under the
 * given root, stores it in the matching field of the activity, and routes six clickable views to
 * the activity's single onClick through debouncing listeners. It keeps its own references to those
 * clickable views so that unbind can detach their listeners later. unbind clears the activity's
 * fields and those listeners, and a second call throws.
 */
package com.company.smartcity.module.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class RepairActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private RepairActivity target;

  /**
   * The click-source views are kept only so that unbind can remove their listeners; the commit and
   * record views have no field on the activity.
   */
  private View clickAddImage;

  private View clickClose1;

  private View clickClose2;

  private View clickClose3;

  private View clickCommit;

  private View clickTvRepairRecord;

  @UiThread
  public RepairActivity_ViewBinding(RepairActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairActivity_ViewBinding(final RepairActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has another type, so the layout and the fields must stay in step.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // add_image is both a field and a click source, so the found view is kept in view, cast for
    // the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.add_image, "field 'imageViewAdd' and method 'onClick'");
    target.imageViewAdd = Utils.castView(view, R.id.add_image, "field 'imageViewAdd'", ImageView.class);
    clickAddImage = view;
    // Every listener forwards to the same onClick, which must tell the sources apart by view id;
    // the debouncing base ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'imageView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_1, "field 'close1' and method 'onClick'");
    target.close1 = Utils.castView(view, R.id.close_1, "field 'close1'", ImageView.class);
    clickClose1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_2, "field 'close2' and method 'onClick'");
    target.close2 = Utils.castView(view, R.id.close_2, "field 'close2'", ImageView.class);
    clickClose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_3, "field 'close3' and method 'onClick'");
    target.close3 = Utils.castView(view, R.id.close_3, "field 'close3'", ImageView.class);
    clickClose3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit view is bound only for clicks and is not assigned to any field.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    clickCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repair_record, "method 'onClick'");
    clickTvRepairRecord = view;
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
    RepairActivity target = this.target;
    // Reading and nulling the target first makes a second unbind fail at once, before it touches
    // already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views of a layout that is going
    // away.
    target.spinner = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.content = null;
    target.imageViewAdd = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.close1 = null;
    target.close2 = null;
    target.close3 = null;

    // Each listener is removed before its view reference is cleared, so the view no longer holds
    // the anonymous listener, which in turn holds the activity.
    clickAddImage.setOnClickListener(null);
    clickAddImage = null;
    clickClose1.setOnClickListener(null);
    clickClose1 = null;
    clickClose2.setOnClickListener(null);
    clickClose2 = null;
    clickClose3.setOnClickListener(null);
    clickClose3 = null;
    clickCommit.setOnClickListener(null);
    clickCommit = null;
    clickTvRepairRecord.setOnClickListener(null);
    clickTvRepairRecord = null;
  }
}
