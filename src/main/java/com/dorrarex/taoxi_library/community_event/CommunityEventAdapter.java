/*
 * Shows ComminutyEventVo items in the item_community_event row layout. The VIP label and VIP
 * detail views each open VIPPagerActivity directly. A tap anywhere else on the row goes to the
 * adapter's listener with the event and its position.
 */
package com.dorrarex.taoxi_library.community_event;

import android.content.Intent;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ComminutyEventVo;
import com.dorrarex.taoxi_library.databinding.ItemCommunityEventBinding;
import com.dorrarex.taoxi_library.my.VIPPagerActivity;

public class CommunityEventAdapter extends BaseRecyclerViewAdapter<ComminutyEventVo> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_community_event);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ComminutyEventVo, ItemCommunityEventBinding> {
        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);

        }

        @Override
        public void onBindViewHolder(ComminutyEventVo comminutyEventVo, int position) {
            binding.setBean(comminutyEventVo);
            // Both VIP views start the same activity from the row's own context, without going
            // through the adapter's listener.
            binding.tvVip.setOnClickListener(v -> {
                itemView.getContext().startActivity(new Intent(itemView.getContext(), VIPPagerActivity.class));
            });
            binding.tvVipDetail.setOnClickListener(v -> {
                itemView.getContext().startActivity(new Intent(itemView.getContext(), VIPPagerActivity.class));
            });
            // This is bound again on each bind, so the position passed is the one from the latest
            // bind. Nothing happens when no listener is set.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(comminutyEventVo, position);
                }
            });
        }
    }

    private void toVip() {

    }

}
