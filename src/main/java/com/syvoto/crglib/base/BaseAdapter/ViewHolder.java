/*
 * Row holder shared by RecyclerView adapters and ListView-style adapters, which finds child views
 * by id on demand and keeps them so repeated lookups skip findViewById.
 */
package com.syvoto.crglib.base.BaseAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps view id to the child found in itemView; it lives as long as this holder does.
     */
    private SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * ListView form: inflates a new row when convertView is null, else reuses the holder in its tag.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            ViewHolder holder = new ViewHolder(itemView);
            // The tag is how a later call with this row as convertView gets the same holder back.
            itemView.setTag(holder);
            return holder;
        }
        return (ViewHolder) convertView.getTag();
    }

    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // A lookup that finds nothing stores null, so later calls for that id search again.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the type the caller picks must match the real view, or a
        // ClassCastException appears where the result is assigned.
        return (V) view;
    }

    public View getConvertView() {
        return itemView;
    }
}
