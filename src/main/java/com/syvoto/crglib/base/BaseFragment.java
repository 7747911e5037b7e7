/*
 * Base fragment that builds its view once and reuses it, with hooks for view setup, data loading
 * and first-visible detection. onCreateView inflates the subclass layout, binds it with
 * ButterKnife and runs onInitView only while no root view is cached; onInitData and EventBus
 * registration run on every onCreateView. setUserVisibleHint drives onFragmentVisibleChange once
 * the root view exists.
 */
package com.syvoto.crglib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.components.support.RxFragment;

import org.simple.eventbus.EventBus;

public abstract class BaseFragment extends RxFragment {
    protected final String TAG = this.getClass().getSimpleName();
    protected Context mContext;
    private LayoutInflater mInflater;
    private View rootView;
    /**
     * Becomes true at the first visible hint after the root view exists and is never reset.
     */
    private boolean isFirst;
    /**
     * Last visibility hint; cleared again after the callback for a later visible hint.
     */
    private boolean isFragmentVisible;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        mContext = inflater.getContext();
        // The root view is cached in the fragment, so when the view is recreated the layout,
        // binding and onInitView are not repeated but onInitData runs again.
        if (rootView == null) {
            rootView = inflateView(getLayoutId());
            ButterKnife.bind(this, rootView);
            onInitView(rootView);
        }
        EventBus.getDefault().register(this);
        mContext = inflater.getContext();
        onInitData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*Fragment懒加载代码1*/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Hints that arrive before the root view exists only record the flag and trigger no
        // callback. After that, the first visible hint calls onFragmentVisibleChange(true), later
        // visible hints call it with false, and hidden hints call nothing; hints true, false, true
        // give the calls (true) then (false).
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isFragmentVisible = true;
        } else {
            isFragmentVisible = false;
        }
        if (rootView == null) {
            return;
        }
        //首次显示，执行以下方法
        if (!isFirst && isFragmentVisible) {
            isFirst = true;
            onFragmentVisibleChange(true);
            return;
        }
        if (isFragmentVisible) {
            onFragmentVisibleChange(false);
            isFragmentVisible = false;
        }

    }

    /*Fragment懒加载代码2*/
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /**
     * Inflate the fragment's layout xml file.
     *
     * @param layoutId the layout id of the fragment
     * @return the inflated view.
     */
    private View inflateView(int layoutId) {
        // Inflating with a null parent leaves the view unattached, and the layout_ attributes of
        // the root XML element are not applied.
        return mInflater.inflate(layoutId, null);
    }

    /**
     * 初始化View
     */
    protected abstract void onInitView(View view);

    /**
     * 初始化数据
     */
    protected abstract void onInitData();

    /**
     * 获取布局ID
     */
    @LayoutRes
    protected abstract int getLayoutId();
}
