/*
 * Connects a MyHouseManageActivity to its views: the constructor looks up the required house-list
 * RecyclerView and the add-house view, then attaches a debounced click listener that forwards to
 * the activity's onClick. The add-house view is kept in a field so that unbind can later remove
 * its listener.
 */
package com.company.smartcity.module.MyHouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.smartcity.R;

public class MyHouseManageActivity_ViewBinding implements Unbinder {
    private MyHouseManageActivity target;

    private View view2131231352;

    @UiThread
    public MyHouseManageActivity_ViewBinding(MyHouseManageActivity target) {
        // Uses the window's decor view as the root for every view lookup, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHouseManageActivity_ViewBinding(final MyHouseManageActivity target, View source) {
        this.target = target;

        View view;
        target.houseList = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'houseList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_house, "method 'onClick'");
        view2131231352 = view;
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
        MyHouseManageActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of detaching views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.houseList = null;

        // Removing the listener drops the anonymous listener's hold on the activity.
        view2131231352.setOnClickListener(null);
        view2131231352 = null;
    }
}
