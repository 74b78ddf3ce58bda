/*
 * Shows travel info entries as list rows by passing each one to the item layout's data binding.
 * This adapter adds no click listeners of its own.
 */
package com.dorrarex.taoxi_library.order.adaper;

import android.content.Context;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.TravelInfoVo;
import com.dorrarex.taoxi_library.databinding.ItemOrderTravelinfoBinding;

public class OrderTravelAdapter extends BaseRecyclerViewAdapter<TravelInfoVo> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_order_travelinfo);
    }

    /**
     * Private to this adapter, so only onCreateViewHolder creates it, always with the travel info
     * item layout.
     */
    private class ViewHolder extends BaseRecyclerViewHolder<TravelInfoVo, ItemOrderTravelinfoBinding>{

        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(TravelInfoVo travelInfoVo, int position) {
            // Rebinding a recycled row replaces its previous travel info, so the row shows only
            // the current entry.
            binding.setTravelInfo(travelInfoVo);
        }
    }
}
