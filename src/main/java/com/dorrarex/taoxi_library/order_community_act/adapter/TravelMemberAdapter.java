/*
 * Binds each traveller info object to one item_travel_member row of a RecyclerView through data
 * binding, with no click handling or state of its own.
 */
package com.dorrarex.taoxi_library.order_community_act.adapter;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.TravelInfoVo;
import com.dorrarex.taoxi_library.databinding.ItemTravelMemberBinding;

public class TravelMemberAdapter extends BaseRecyclerViewAdapter<TravelInfoVo>{
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_travel_member);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TravelInfoVo,ItemTravelMemberBinding>{

        public ViewHolder(ViewGroup viewGroup,int layoutId) {
            super(viewGroup,layoutId);
        }

        @Override
        public void onBindViewHolder(TravelInfoVo travelInfoVo, int position) {
            // All displayed content comes from the binding expressions in the layout, so changing
            // what a row shows means editing that layout.
            binding.setTravelInfoVo(travelInfoVo);
        }
    }
}
