package com.dorrarex.taoxi_library.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrarex.taoxi_library.listeners.OnItemClickListener;
import com.dorrarex.taoxi_library.listeners.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the list adapters: keeps the items in data and binds row position p to data.get(p).
 * The list methods do not refresh the view; callers call notifyDataSetChanged afterwards.
 * Holders read the click listeners set here and report taps through them.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected List<T> data = new ArrayList<>();

    protected OnItemClickListener<T> listener;

    protected OnItemLongClickListener<T> onItemLongClickListener;

    /**
     * For a control inside a row (not the row itself); the row hands it the clicked view, with
     * the item put in the view's tag.
     */
    protected View.OnClickListener subItemListener;

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        holder.onBaseBindViewHolder(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void add(T object) {
        data.add(object);
    }

    public void add(int position, T object) {
        data.add(position, object);
    }

    /**
     * Appends every item; a null collection adds nothing.
     */
    public void addAll(Collection<? extends T> list) {
        if (list != null) {
            data.addAll(list);
        }
    }

    /**
     * Inserts every item at position, keeping their order; a null collection adds nothing.
     */
    public void addAll(int position, Collection<? extends T> list) {
        if (list != null) {
            data.addAll(position, list);
        }
    }

    public void set(int position, T object) {
        data.set(position, object);
    }

    public void remove(T object) {
        data.remove(object);
    }

    public void remove(int position) {
        data.remove(position);
    }

    public void clear() {
        data.clear();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void setSubItemListener(View.OnClickListener subItemListener) {
        this.subItemListener = subItemListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
