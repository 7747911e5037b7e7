/*
 * Binds a RepairRecordActivity's ten view fields and five click targets to views found in a layout
 * tree, and later undoes that binding. The constructor looks up each view by id and stores it in
 * one of the activity's fields. It also wires each clickable view to the activity's single onClick
 * through a debouncing listener, and keeps those clickable views here. unbind must run once after
 * construction: it clears the activity fields, removes the listeners and drops the stored views,
 * and a second call throws.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RepairRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private RepairRecordActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners; none of them is assigned
   * to an activity field.
   */
  private View view2131231019;

  private View view2131230933;

  private View view2131231244;

  private View view2131231296;

  private View view2131230943;

  @UiThread
  public RepairRecordActivity_ViewBinding(RepairRecordActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairRecordActivity_ViewBinding(final RepairRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class;
    // the quoted field text is used only in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'recyclerView'", XRecyclerView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.clzNum = Utils.findRequiredViewAsType(source, R.id.clz_num, "field 'clzNum'", TextView.class);
    target.yclNum = Utils.findRequiredViewAsType(source, R.id.ycl_num, "field 'yclNum'", TextView.class);
    target.yjanum = Utils.findRequiredViewAsType(source, R.id.yja_num, "field 'yjanum'", TextView.class);
    target.repairTitle = Utils.findRequiredViewAsType(source, R.id.repair_title, "field 'repairTitle'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.inHandle = Utils.findRequiredViewAsType(source, R.id.in_handle, "field 'inHandle'", TextView.class);
    target.hasHandle = Utils.findRequiredViewAsType(source, R.id.has_handle, "field 'hasHandle'", TextView.class);
    target.hasEnded = Utils.findRequiredViewAsType(source, R.id.has_ended, "field 'hasEnded'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_go, "method 'onClick'");
    view2131231019 = view;
    // All five listeners forward the clicked view to the same target.onClick, which therefore has
    // to tell the sources apart by view id; the debouncing base drops repeat clicks that arrive
    // before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first, "method 'onClick'");
    view2131230933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second, "method 'onClick'");
    view2131231244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third, "method 'onClick'");
    view2131231296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth, "method 'onClick'");
    view2131230943 = view;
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
    RepairRecordActivity target = this.target;
    // target is nulled just below, so a second call finds null here and fails instead of touching
    // detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.total = null;
    target.clzNum = null;
    target.yclNum = null;
    target.yjanum = null;
    target.repairTitle = null;
    target.all = null;
    target.inHandle = null;
    target.hasHandle = null;
    target.hasEnded = null;

    // Removing the listener breaks the path from the view back to the activity captured by the
    // anonymous listener.
    view2131231019.setOnClickListener(null);
    view2131231019 = null;
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
    view2131231244.setOnClickListener(null);
    view2131231244 = null;
    view2131231296.setOnClickListener(null);
    view2131231296 = null;
    view2131230943.setOnClickListener(null);
    view2131230943 = null;
  }
}
