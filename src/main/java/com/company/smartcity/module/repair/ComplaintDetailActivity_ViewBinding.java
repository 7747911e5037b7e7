/*
 * Connects the complaint detail layout to ComplaintDetailActivity: the constructor looks up each
 * view by id and stores it in the activity's fields. Six of these views also get a click listener
 * that forwards to the activity's single onClick: the three close icons, tvHuiFu, tvCommit and the
 * add-image icon. The one-argument constructor searches the whole window, and the two-argument one
 * searches any given root view. unbind undoes all of it and may be called only once. Clicks pass
 * through ButterKnife's DebouncingOnClickListener, which ignores repeat clicks until its posted
 * re-enable runs on the main thread.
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

public class ComplaintDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private ComplaintDetailActivity target;

  /**
   * The six clicked* fields keep their own reference to each clickable view, so unbind can still
   * remove the listener after the activity's matching field has been nulled.
   */
  private View clickedClose1;

  private View clickedClose2;

  private View clickedClose3;

  private View clickedTvHuiFu;

  private View clickedTvCommit;

  private View clickedAddImage;

  @UiThread
  public ComplaintDetailActivity_ViewBinding(ComplaintDetailActivity target) {
    // The decor view is the window's root, so every id in the activity's content can be reached;
    // the content view must already be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintDetailActivity_ViewBinding(final ComplaintDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class, so a layout change that drops or retypes a
    // view fails here rather than later.
    target.status = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'status'", TextView.class);
    target.repairType = Utils.findRequiredViewAsType(source, R.id.repair_type, "field 'repairType'", TextView.class);
    target.owner = Utils.findRequiredViewAsType(source, R.id.owner, "field 'owner'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    // Clickable views are found untyped first because the same View is both cast into the
    // activity's field and kept in clickedClose1 for the listener.
    view = Utils.findRequiredView(source, R.id.close_1, "field 'close1' and method 'onClick'");
    target.close1 = Utils.castView(view, R.id.close_1, "field 'close1'", ImageView.class);
    clickedClose1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the clicked view, so the activity has to tell
        // them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_2, "field 'close2' and method 'onClick'");
    target.close2 = Utils.castView(view, R.id.close_2, "field 'close2'", ImageView.class);
    clickedClose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_3, "field 'close3' and method 'onClick'");
    target.close3 = Utils.castView(view, R.id.close_3, "field 'close3'", ImageView.class);
    clickedClose3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hui_fu, "field 'tvHuiFu' and method 'onClick'");
    target.tvHuiFu = Utils.castView(view, R.id.tv_hui_fu, "field 'tvHuiFu'", TextView.class);
    clickedTvHuiFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    clickedTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here only imageViewAdd gets a listener; the rest are plain field bindings.
    target.reportTime = Utils.findRequiredViewAsType(source, R.id.report_time, "field 'reportTime'", TextView.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContent'", EditText.class);
    target.replyListContainer = Utils.findRequiredViewAsType(source, R.id.ll_reply_container, "field 'replyListContainer'", LinearLayout.class);
    target.userHandleContainer = Utils.findRequiredViewAsType(source, R.id.user_handle_container, "field 'userHandleContainer'", LinearLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.img_reply_1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.img_reply_2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.img_reply_3, "field 'imageView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_image, "field 'imageViewAdd' and method 'onClick'");
    target.imageViewAdd = Utils.castView(view, R.id.add_image, "field 'imageViewAdd'", ImageView.class);
    clickedAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.repairTitle = Utils.findRequiredViewAsType(source, R.id.repair_title, "field 'repairTitle'", TextView.class);
    target.repairDetailTitle = Utils.findRequiredViewAsType(source, R.id.repair_detail_title, "field 'repairDetailTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintDetailActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the views after unbind.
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
    target.repairTitle = null;
    target.repairDetailTitle = null;

    // Listeners are removed through the stored views; each listener captures the activity, so
    // leaving them set would keep it reachable from the views.
    clickedClose1.setOnClickListener(null);
    clickedClose1 = null;
    clickedClose2.setOnClickListener(null);
    clickedClose2 = null;
    clickedClose3.setOnClickListener(null);
    clickedClose3 = null;
    clickedTvHuiFu.setOnClickListener(null);
    clickedTvHuiFu = null;
    clickedTvCommit.setOnClickListener(null);
    clickedTvCommit = null;
    clickedAddImage.setOnClickListener(null);
    clickedAddImage = null;
  }
}
