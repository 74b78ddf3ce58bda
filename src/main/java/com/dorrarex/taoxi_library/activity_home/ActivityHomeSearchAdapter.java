/*
 * Binds search results: it joins each activity's categories into one label, shows its state as a
 * coloured badge, and opens the activity detail screen when the item is tapped. The base adapter
 * supplies the list and calls onBindViewHolder for each recycled holder.
 */
package com.dorrarex.taoxi_library.activity_home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_detail.ActivityDetailActivity;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.databinding.ItemActivityHomeSearchBinding;

/**
 * 活动搜索列表Adapter
 */

public class ActivityHomeSearchAdapter extends BaseRecyclerViewAdapter<ActivityModel> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_activity_home_search);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ActivityModel, ItemActivityHomeSearchBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ActivityModel activityModel, int position) {
            binding.setBean(activityModel);
            String[] categorys = activityModel.getCategory();
            if (categorys != null && categorys.length > 0) {
                // Joins with " | " between entries only: ["A","B","C"] becomes "A | B | C", and a
                // single category has no separator.
                String category = "";
                for (int i = 0; i < categorys.length; i++) {
                    if (i == categorys.length - 1) {
                        category += categorys[i];
                    } else {
                        category += categorys[i] + " | ";
                    }
                }
                binding.tvLabel.setText(category);
            } else {
                // Cleared so a recycled holder does not show the previous item's label.
                binding.tvLabel.setText("");
            }
            int state = activityModel.getState();
            // States 0, 1 and 2 each set the text colour, background and text; any other value
            // leaves tvState as it was from the last bind.
            switch (state){
                case 0:
                    binding.tvState.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvState.setBackgroundResource(R.color.orange);
                    binding.tvState.setText("报名中");
                    break;
                case 1:
                    binding.tvState.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvState.setBackgroundResource(R.color.app_toolBar_color);
                    binding.tvState.setText("已满员");
                    break;
                case 2:
                    binding.tvState.setTextColor(Color.parseColor("#cccccc"));
                    binding.tvState.setBackgroundResource(R.color.app_bg_color);
                    binding.tvState.setText("已结束");
                    break;
            }

            // Re-attached on every bind so the detail screen gets the current model's id under
            // "activityId".
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(itemView.getContext(), ActivityDetailActivity.class);
                intent.putExtra("activityId", activityModel.getActivityId());
                itemView.getContext().startActivity(intent);
            });
        }
    }
}
