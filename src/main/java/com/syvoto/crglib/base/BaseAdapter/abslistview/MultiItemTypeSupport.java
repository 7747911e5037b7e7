package com.syvoto.crglib.base.BaseAdapter.abslistview;

/**
 * getItemViewType must return values from 0 to getViewTypeCount() - 1.
 */
public interface MultiItemTypeSupport<T> {

    /**
     * 根据Item Type 得到对应layout
     *
     * @param viewType
     * @return
     */
    public int getLayoutId(int viewType, T t);

    /**
     * 得到一共多少Item Type
     *
     * @return
     */
    public int getViewTypeCount();

    /**
     * 根据位置和数据得到Item Type
     *
     * @param position
     * @return
     */
    public int getItemViewType(int position, T t);
}
