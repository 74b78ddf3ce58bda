package com.dorrarex.taoxi_library.base.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A row inflated from layoutId through DataBindingUtil; its binding is kept in binding and the
 * row view is itemView. Subclasses fill the row in onBindViewHolder.
 */
public abstract class BaseRecyclerViewHolder<T, D extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public D binding;

    public BaseRecyclerViewHolder(ViewGroup viewGroup, int layoutId) {
        this(DataBindingUtil.<D>inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, viewGroup, false));
    }

    private BaseRecyclerViewHolder(D binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Fills the row with object, the item at position.
     */
    public abstract void onBindViewHolder(T object, final int position);

    /**
     * Binds the row and applies the pending binding changes at once, so the row is complete
     * before it is laid out.
     */
    public void onBaseBindViewHolder(T object, int position) {
        onBindViewHolder(object, position);
        binding.executePendingBindings();
    }
}
