/*
 * Shows ToyVo items in the item_community_toy row layout. Each bind sets the toy on the row's
 * binding and passes row taps to the adapter's listener along with the toy and its position.
 */
package com.dorrarex.taoxi_library.community_event;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ToyVo;
import com.dorrarex.taoxi_library.databinding.ItemCommunityToyBinding;

public class CommunityToyAdapter extends BaseRecyclerViewAdapter<ToyVo> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_community_toy);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ToyVo, ItemCommunityToyBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ToyVo toyVo, int position) {
            binding.setBean(toyVo);
            // The listener is rebound on every bind, so recycled rows report current data. The
            // null check skips the callback when no listener has been set.
            itemView.setOnClickListener(v -> {
                if (null != listener) {
                    listener.onClick(toyVo, position);
                }
            });
        }
    }
}
