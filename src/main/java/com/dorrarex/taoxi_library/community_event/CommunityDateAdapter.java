/*
 * Shows a list of ComminutyVo items in the item_community_date row layout and reports row taps to
 * the adapter's listener. Each row's ViewHolder puts the item into its data binding and passes the
 * tapped item and its position to the listener.
 */
package com.dorrarex.taoxi_library.community_event;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ComminutyVo;
import com.dorrarex.taoxi_library.databinding.ItemCommunityDateBinding;

public class CommunityDateAdapter extends BaseRecyclerViewAdapter<ComminutyVo> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_community_date);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ComminutyVo, ItemCommunityDateBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ComminutyVo comminutyVo, int position) {
            binding.setItem(comminutyVo);
            // The click listener is replaced on every bind, so a recycled row reports its latest
            // item and position. The null check leaves taps ignored until a listener is set.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(comminutyVo, position);
                }
            });
        }
    }
}
