/*
 * Supplies the RecyclerView rows for a list of ClubEventVo items: each row inflates
 * item_new_community_event, hands its item to the data-bound layout, and reports taps to the
 * listener held by the base adapter, passing the item and its position.
 */
package com.dorrarex.taoxi_library.new_community;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ClubEventVo;
import com.dorrarex.taoxi_library.databinding.ItemNewCommunityEventBinding;

public class EventListAdapter extends BaseRecyclerViewAdapter<ClubEventVo> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_new_community_event);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ClubEventVo,ItemNewCommunityEventBinding>{

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final ClubEventVo clubEventVo, final int position) {
            binding.setBean(clubEventVo);
            // The listener is read at tap time, so one set after binding still receives clicks;
            // with none set, taps do nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null){
                    listener.onClick(clubEventVo,position);
                }
            });
        }
    }
}
