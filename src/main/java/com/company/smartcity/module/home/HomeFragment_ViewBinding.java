/*
 * Connects a HomeFragment to the views of its inflated layout through Butter Knife. The
 * constructor looks up five views into the fragment's fields and attaches a debounced click
 * listener to fifteen views, each of which forwards to the fragment's myOnClick. The clicked views
 * are also kept in this object's own fields so that unbind can later detach their listeners.
 * unbind is meant to run once, after the views are no longer needed; it nulls the fragment's
 * fields and the stored views, and a second call throws.
 */
package com.company.smartcity.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value here marks the bindings as
   * cleared.
   */
  private HomeFragment target;

  /**
   * Each view field below holds one view that received a click listener in the constructor, kept
   * only so unbind can remove that listener and drop the reference.
   */
  private View view2131231487;

  private View view2131230906;

  private View view2131231451;

  private View view2131231407;

  private View view2131231471;

  private View view2131230842;

  private View view2131230861;

  private View view2131230857;

  private View view2131231528;

  private View view2131231526;

  private View view2131230849;

  private View view2131231527;

  private View view2131231525;

  private View view2131230823;

  private View view2131230907;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // source is the root view searched for every id; Butter Knife's findRequired lookups throw
    // IllegalStateException when an id is absent, and the quoted description is used in that
    // error.
    this.target = target;

    // Scratch variable reused for each view that needs a listener, whether or not it also fills a
    // fragment field.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The view is looked up once as a plain View and then type-checked by castView, so the same
    // instance fills tvTipsContent and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_tips_content, "field 'tvTipsContent' and method 'myOnClick'");
    target.tvTipsContent = Utils.castView(view, R.id.tv_tips_content, "field 'tvTipsContent'", TextView.class);
    view2131231487 = view;
    // DebouncingOnClickListener ignores a click until the main thread has run the re-enable task
    // posted by the previous click, then calls doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every one of the fifteen listeners calls this same myOnClick, so telling the sources
        // apart depends on the view passed in.
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dial_container, "field 'dialContainer' and method 'myOnClick'");
    target.dialContainer = Utils.castView(view, R.id.dial_container, "field 'dialContainer'", ConstraintLayout.class);
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    // onLinePhoneTv gets only a field and no listener, so it is not stored here and unbind only
    // nulls the fragment's field.
    target.onLinePhoneTv = Utils.findRequiredViewAsType(source, R.id.online_phone, "field 'onLinePhoneTv'", TextView.class);
    // From here on the views get only a listener, so the description names just the method for the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_news_more, "method 'myOnClick'");
    view2131231451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community_more, "method 'myOnClick'");
    view2131231407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public_notice_more, "method 'myOnClick'");
    view2131231471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_business, "method 'myOnClick'");
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_people_module, "method 'myOnClick'");
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_kefu_module, "method 'myOnClick'");
    view2131230857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_smart_visitor, "method 'myOnClick'");
    view2131231528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_smart_pay, "method 'myOnClick'");
    view2131231526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_gong_gao, "method 'myOnClick'");
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_smart_repair, "method 'myOnClick'");
    view2131231527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_smart_house, "method 'myOnClick'");
    view2131231525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    // cancel_dial and dial_ok sit inside the same layout as dialContainer and report through the
    // same handler as the other views.
    view = Utils.findRequiredView(source, R.id.cancel_dial, "method 'myOnClick'");
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dial_ok, "method 'myOnClick'");
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled before the fragment's fields are cleared.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call to unbind hits the check above and throws.
    this.target = null;

    // Drops the fragment's references to the five looked-up views.
    target.banner = null;
    target.recyclerView = null;
    target.tvTipsContent = null;
    target.dialContainer = null;
    target.onLinePhoneTv = null;

    // Each listener captures the fragment, so removing it before dropping the view stops the view
    // from keeping the fragment reachable.
    view2131231487.setOnClickListener(null);
    view2131231487 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131231451.setOnClickListener(null);
    view2131231451 = null;
    view2131231407.setOnClickListener(null);
    view2131231407 = null;
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
    view2131231528.setOnClickListener(null);
    view2131231528 = null;
    view2131231526.setOnClickListener(null);
    view2131231526 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131231527.setOnClickListener(null);
    view2131231527 = null;
    view2131231525.setOnClickListener(null);
    view2131231525 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
  }
}
