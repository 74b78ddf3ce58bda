/*
 * Binds each HotAddressModel to the item_hot_address layout through data binding and forwards row
 * taps to the adapter's listener with the model and its position.
 */
package com.dorrarex.taoxi_library.new_community;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.HotAddressModel;
import com.dorrarex.taoxi_library.databinding.ItemHotAddressBinding;

public class HotAddressAdapter extends BaseRecyclerViewAdapter<HotAddressModel> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_hot_address);
    }

    class  ViewHolder extends BaseRecyclerViewHolder<HotAddressModel, ItemHotAddressBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final HotAddressModel hotAddressModel, final int position) {

            binding.setBean(hotAddressModel);

            // Taps are ignored while no listener is set. The position is the one captured when
            // this row was bound.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(hotAddressModel, position);
                }
            });

        }
    }
}
