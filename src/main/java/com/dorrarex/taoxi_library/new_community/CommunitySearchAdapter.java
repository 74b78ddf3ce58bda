/*
 * Binds each search result to an event row through data binding and sends row taps to the listener
 * set on the adapter, passing the item and its position.
 */
package com.dorrarex.taoxi_library.new_community;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ClubEventVo;
import com.dorrarex.taoxi_library.databinding.ItemNewCommunityEventBinding;

public class CommunitySearchAdapter extends BaseRecyclerViewAdapter<ClubEventVo> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_new_community_event);
    }

    /**
     * Each holder inflates the event layout and keeps the parent's context.
     */
    class ViewHolder extends BaseRecyclerViewHolder<ClubEventVo, ItemNewCommunityEventBinding> {

        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(final ClubEventVo clubEventVo, final int position) {
            // Row content comes entirely from the layout's bean binding.
            binding.setBean(clubEventVo);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored when no listener has been set.
                    if (listener != null)
                        listener.onClick(clubEventVo, position);
                }
            });
        }
    }
}
