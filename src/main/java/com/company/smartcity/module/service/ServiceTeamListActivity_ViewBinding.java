/*
 * Binds ServiceTeamListActivity's recycler view from rv_list when constructed and clears it on
 * unbind. Because unbind nulls target first, a second call throws.
 */
package com.company.smartcity.module.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.smartcity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ServiceTeamListActivity_ViewBinding implements Unbinder{

    private ServiceTeamListActivity target;

    @UiThread
    public ServiceTeamListActivity_ViewBinding(ServiceTeamListActivity target) {
        // Defaults the lookup root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceTeamListActivity_ViewBinding(ServiceTeamListActivity target, View source) {
        this.target = target;

        // Throws if rv_list is missing from the layout or is not an XRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceTeamListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
