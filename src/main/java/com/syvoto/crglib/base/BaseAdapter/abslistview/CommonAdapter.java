/*
 * A base adapter for list views that serves items straight from a list supplied by the caller and
 * builds every row from the one layout id given at construction. getView gets a ViewHolder from
 * the shared ViewHolder.get, passing along the recycled view, and then calls both convert hooks in
 * turn, so a subclass overrides whichever one it needs.
 */
package com.syvoto.crglib.base.BaseAdapter.abslistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * The list is kept by reference, so getCount and getItem always read its current contents.
     */
    protected List<T> mDatas;
    private int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id changes when items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        com.syvoto.crglib.base.BaseAdapter.ViewHolder holder = com.syvoto.crglib.base.BaseAdapter.ViewHolder.get(mContext,
                convertView, parent, layoutId, position);
        convert(holder, getItem(position));
        // Both hooks run for every row; a subclass that overrides both binds the row twice.
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public void convert(com.syvoto.crglib.base.BaseAdapter.ViewHolder holder, T t) {

    }

    /**
     * 添加Item是添加position
     *
     * @param holder
     * @param t
     * @param position
     */
    public void convert(com.syvoto.crglib.base.BaseAdapter.ViewHolder holder, T t, int position) {

    }

}
