/*
 * Fills each item_attention_fans_list row from an AttentionVo with the distance shown. A tap on
 * the row goes to the adapter's item listener with that item and its row position.
 */
package com.dorrarex.taoxi_library.partner;

import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.AttentionVo;
import com.dorrarex.taoxi_library.databinding.ItemAttentionFansListBinding;

/**
 * Pin-friends person rows in item_attention_fans_list. A row tap goes to the item listener with the
 * row's position, through the click listener PinFrientsPersonClickListener beside this file.
 */
public class PinFrientsPersonAdapter extends BaseRecyclerViewAdapter<AttentionVo> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets this adapter so that, at tap time, it can reach the adapter's listener
        // field.
        return new ViewHolder(this, parent, R.layout.item_attention_fans_list);
    }

    static class ViewHolder extends BaseRecyclerViewHolder<AttentionVo, ItemAttentionFansListBinding> {
        /**
         * The holder class is static and has no outer-instance reference, so it keeps the adapter
         * in this field.
         */
        private final PinFrientsPersonAdapter adapter;

        ViewHolder(PinFrientsPersonAdapter adapter, ViewGroup viewGroup, int layoutResId) {
            super(viewGroup, layoutResId);
            this.adapter = adapter;
        }

        @Override
        public void onBindViewHolder(AttentionVo attention, int position) {
            binding.setIsShowDistance(true);
            binding.setItemVo(attention);
            // The click listener is replaced on every bind, so a recycled row reports the item and
            // position it is bound to now, not the ones from its earlier binding.
            itemView.setOnClickListener(PinFrientsPersonClickListener.create(this, attention, position));
        }

        static void onItemClick(ViewHolder holder, AttentionVo attention, int position, View view) {
            // The listener is read when the tap happens, so a listener set after binding still
            // gets taps. While it is null, taps do nothing.
            if (holder.adapter.listener != null) {
                holder.adapter.listener.onClick(attention, position);
            }
        }
    }
}
