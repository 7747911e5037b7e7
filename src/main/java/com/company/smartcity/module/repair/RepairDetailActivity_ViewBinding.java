/*
 * Finds the views of the repair detail screen under a root view, stores them in the activity's
 * fields, and routes clicks on six of them to the activity's single onClick method. Each of those
 * six clickable views is also kept in a field of this class, so that unbind can later detach its
 * listener. unbind then clears every field it set on the activity and on itself. It may run once
 * only, because a second call finds the target already null and throws IllegalStateException.
 */
package com.company.smartcity.module.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind, so a null value marks bindings that
   * have already been cleared.
   */
  private RepairDetailActivity target;

  /**
   * The six view fields below hold the views that got click listeners, so unbind can remove those
   * listeners.
   */
  private View view2131230868;

  private View view2131230869;

  private View view2131230870;

  private View view2131231431;

  private View view2131231406;

  private View view2131230789;

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    // With no root given, lookups search the whole window through its decor view, so every id must
    // exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under the root or the view has another
    // type. The quoted text names the field in that error message.
    target.status = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'status'", TextView.class);
    target.repairType = Utils.findRequiredViewAsType(source, R.id.repair_type, "field 'repairType'", TextView.class);
    target.owner = Utils.findRequiredViewAsType(source, R.id.owner, "field 'owner'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    // The view is fetched untyped first because the same reference is cast into the field, saved
    // for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.close_1, "field 'close1' and method 'onClick'");
    target.close1 = Utils.castView(view, R.id.close_1, "field 'close1'", ImageView.class);
    view2131230868 = view;
    // The debouncing listener drops further clicks until a reset posted to the main thread has
    // run, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method with the clicked view, so the activity has to
        // tell them apart by the view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_2, "field 'close2' and method 'onClick'");
    target.close2 = Utils.castView(view, R.id.close_2, "field 'close2'", ImageView.class);
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_3, "field 'close3' and method 'onClick'");
    target.close3 = Utils.castView(view, R.id.close_3, "field 'close3'", ImageView.class);
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hui_fu, "field 'tvHuiFu' and method 'onClick'");
    target.tvHuiFu = Utils.castView(view, R.id.tv_hui_fu, "field 'tvHuiFu'", TextView.class);
    view2131231431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131231406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are display fields only and get no listener, so unbind needs no saved
    // reference for them.
    target.reportTime = Utils.findRequiredViewAsType(source, R.id.report_time, "field 'reportTime'", TextView.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContent'", EditText.class);
    target.replyListContainer = Utils.findRequiredViewAsType(source, R.id.ll_reply_container, "field 'replyListContainer'", LinearLayout.class);
    target.userHandleContainer = Utils.findRequiredViewAsType(source, R.id.user_handle_container, "field 'userHandleContainer'", LinearLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.img_reply_1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.img_reply_2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.img_reply_3, "field 'imageView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_image, "field 'imageViewAdd' and method 'onClick'");
    target.imageViewAdd = Utils.castView(view, R.id.add_image, "field 'imageViewAdd'", ImageView.class);
    view2131230789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else so that any later unbind call hits the check
    // above.
    this.target = null;

    // Nulling the activity's view fields means the activity no longer refers to these views once
    // bindings are cleared.
    target.status = null;
    target.repairType = null;
    target.owner = null;
    target.phone = null;
    target.address = null;
    target.tvContent = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.close1 = null;
    target.close2 = null;
    target.close3 = null;
    target.tvHuiFu = null;
    target.tvCommit = null;
    target.reportTime = null;
    target.replyContent = null;
    target.replyListContainer = null;
    target.userHandleContainer = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageViewAdd = null;

    // Each listener captures the activity, so removing it means the views no longer refer to the
    // activity through this binding.
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131231431.setOnClickListener(null);
    view2131231431 = null;
    view2131231406.setOnClickListener(null);
    view2131231406 = null;
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
  }
}
