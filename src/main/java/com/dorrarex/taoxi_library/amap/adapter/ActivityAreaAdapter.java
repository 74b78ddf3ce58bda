/*
 * Renders a list of ActivityAreaVo items as data-bound rows. A tap on a row is forwarded to the
 * adapter's listener along with the item and its position, but only while that item's isChecked
 * flag is false.
 */
package com.dorrarex.taoxi_library.amap.adapter;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ActivityAreaVo;
import com.dorrarex.taoxi_library.databinding.ItemActivityAreaBinding;

public class ActivityAreaAdapter extends BaseRecyclerViewAdapter<ActivityAreaVo> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_activity_area);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ActivityAreaVo, ItemActivityAreaBinding> {

        public ViewHolder(ViewGroup viewGroup, int resLayoutId) {
            super(viewGroup, resLayoutId);
        }

        @Override
        public void onBindViewHolder(ActivityAreaVo activityArea, int position) {
            binding.setItemVo(activityArea);

            itemView.setOnClickListener(view -> {
                // Tapping an item that is already checked does nothing, so the listener only hears
                // about a change of selection. A null listener also turns the tap into a no-op.
                if (listener!=null && !activityArea.isChecked.get()) {
                    listener.onClick(activityArea, position);
                }
            });
        }
    }
}
