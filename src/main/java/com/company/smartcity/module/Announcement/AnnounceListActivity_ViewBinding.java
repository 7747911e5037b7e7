/*
 * Assigns AnnounceListActivity's recyclerView field from the rv_list id under a root view, and
 * nulls it in unbind. The one-argument constructor searches the window decor view, so the content
 * view must already be set.
 */
package com.company.smartcity.module.Announcement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.smartcity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AnnounceListActivity_ViewBinding implements Unbinder {
  private AnnounceListActivity target;

  @UiThread
  public AnnounceListActivity_ViewBinding(AnnounceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnounceListActivity_ViewBinding(AnnounceListActivity target, View source) {
    this.target = target;

    // The lookup throws if rv_list is missing or is not an XRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnounceListActivity target = this.target;
    // A second unbind throws rather than repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
