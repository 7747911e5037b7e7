/*
 * Assigns AnnounceDetailActivity's five view fields by looking up their ids under a root view, and
 * nulls them again in unbind. The one-argument constructor searches the window decor view, so it
 * must run after the content view is set.
 */
package com.company.smartcity.module.Announcement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class AnnounceDetailActivity_ViewBinding implements Unbinder {
  private AnnounceDetailActivity target;

  @UiThread
  public AnnounceDetailActivity_ViewBinding(AnnounceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnounceDetailActivity_ViewBinding(AnnounceDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or the view is not of the
    // requested type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_web_view, "field 'webView'", WebView.class);
    target.tvArtTitle = Utils.findRequiredViewAsType(source, R.id.tv_art_title, "field 'tvArtTitle'", TextView.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.myTvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'myTvtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnounceDetailActivity target = this.target;
    // Unbinding is allowed only once; a second call throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so this binder no longer holds the
    // activity.
    this.target = null;

    target.webView = null;
    target.tvArtTitle = null;
    target.tvCreator = null;
    target.tvDate = null;
    target.myTvtitle = null;
  }
}
