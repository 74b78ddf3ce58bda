/*
 * Shows HotAddressModel items in rows inflated from item_event_hot_address. Each ViewHolder gives
 * its model to the generated binding. On a row tap it passes the model and its bound position to
 * the listener, if one is set.
 */
package com.dorrarex.taoxi_library.new_community;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.HotAddressModel;
import com.dorrarex.taoxi_library.databinding.ItemEventHotAddressBinding;

public class NewEventHotAddressAdapter extends BaseRecyclerViewAdapter<HotAddressModel> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_event_hot_address);
    }

    class ViewHolder extends BaseRecyclerViewHolder<HotAddressModel, ItemEventHotAddressBinding> {

        public ViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(HotAddressModel data, int pos) {
            binding.setBean(data);
            // The listener is read when the tap happens, so one set after binding still gets
            // clicks. The pos passed is the one captured at this bind.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(data, pos);
                }
            });
        }
    }
}
