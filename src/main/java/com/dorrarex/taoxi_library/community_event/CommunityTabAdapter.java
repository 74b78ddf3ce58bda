/*
 * Shows ComminutyVo items in the item_community_tab row layout. Each bind puts the item into the
 * row's binding and sends row taps to the adapter's listener with the item and its position.
 */
package com.dorrarex.taoxi_library.community_event;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ComminutyVo;
import com.dorrarex.taoxi_library.databinding.ItemCommunityTabBinding;

public class CommunityTabAdapter extends BaseRecyclerViewAdapter<ComminutyVo> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_community_tab);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ComminutyVo, ItemCommunityTabBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ComminutyVo comminutyVo, int position) {
            binding.setBean(comminutyVo);
            // The listener is set again on each bind, so a recycled row reports its newest item
            // and position. Taps are dropped while no listener is set.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(comminutyVo, position);
                }
            });
        }
    }
}
