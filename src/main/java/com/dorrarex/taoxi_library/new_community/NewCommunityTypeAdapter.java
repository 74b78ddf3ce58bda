/*
 * Binds each ClubEventCatagory into an item_community_catagory row through its data binding and
 * passes row taps, with the item and its position, to the adapter's click listener. The listener
 * is checked at click time, so one set after binding still gets clicks.
 */
package com.dorrarex.taoxi_library.new_community;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ClubEventCatagory;
import com.dorrarex.taoxi_library.databinding.ItemCommunityCatagoryBinding;

public class NewCommunityTypeAdapter extends BaseRecyclerViewAdapter<ClubEventCatagory> {
    class ViewHolder extends BaseRecyclerViewHolder<ClubEventCatagory, ItemCommunityCatagoryBinding>{
        public ViewHolder(ViewGroup viewGroup, int layoutID) {
            super(viewGroup, layoutID);
        }

        @Override
        public void onBindViewHolder(ClubEventCatagory data, int position) {
            binding.setBean(data);
            // The listener is read when the tap happens, not when the row binds, so a null
            // listener simply ignores taps.
            itemView.setOnClickListener(v -> {
                if(listener!=null) {
                    listener.onClick(data,position);
                }
            });
        }
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_community_catagory);
    }
}
