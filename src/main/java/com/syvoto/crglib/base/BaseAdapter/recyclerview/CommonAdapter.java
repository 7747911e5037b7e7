/*
 * Generic RecyclerView adapter that inflates one layout for every row and hands each row's holder
 * and list item to the subclass's convert. The list is kept by reference, and addData appends to
 * it and then redraws.
 */
package com.syvoto.crglib.base.BaseAdapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syvoto.crglib.base.BaseAdapter.ViewHolder;

import java.util.List;

/**
 * Fields are private so that names in subclasses' convert bodies resolve to the enclosing screen.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private Context context;
    private int layoutId;
    private List<T> datas;

    public CommonAdapter(Context context, int layoutId, List<T> datas, int type) {
        this.context = context;
        this.layoutId = layoutId;
        // The list is shared with the caller, so outside changes to it alter what is shown, but
        // they still need a notify call to be drawn.
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses layoutId, whatever viewType is.
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes datas directly, with no header or footer offset.
        convert(holder, datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void addData(List<T> more) {
        // Appends to the list given at construction, so that list must allow adding;
        // notifyDataSetChanged redraws every row, not just the new ones.
        datas.addAll(more);
        notifyDataSetChanged();
    }

    public abstract void convert(ViewHolder holder, T t);
}
