/*
 * Fills item_activity_detail_activity rows from ActivityModel objects. Each holder hands the model
 * to the layout's bean variable, then sets two views by hand. tvLabel gets the category strings
 * joined into one line. tvState gets the text, text colour and background chosen by the model's
 * numeric state.
 */
package com.dorrarex.taoxi_library.activity_detail;

import android.graphics.Color;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.databinding.ItemActivityDetailActivityBinding;

/**
 * 活动详情页适配器
 */
public class ActivityDetailActivityAdapter extends BaseRecyclerViewAdapter<ActivityModel> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_activity_detail_activity);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ActivityModel, ItemActivityDetailActivityBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ActivityModel activityModel, int position) {
            binding.setBean(activityModel);

            String[] category = activityModel.getCategory();
            // A null or empty category array clears tvLabel.
            if (category != null && category.length > 0) {
                // Builds the label with " | " between entries and none after the last. For
                // example, {"A","B","C"} gives "A | B | C", and a one-element array gives just
                // that element.
                String str = "";
                for (int i = 0; i < category.length; i++) {
                    if (i == category.length - 1) {
                        str = str + category[i];
                    } else {
                        str = str + category[i] + " | ";
                    }
                }
                binding.tvLabel
                .setText(str);
            } else {
                binding.tvLabel.setText("");
            }

            int state = activityModel.getState();
            // States 0, 1 and 2 map to 报名中, 已满员 and 已结束. The first two use white text on a
            // coloured background, and ended uses grey #cccccc on the page background colour. Any
            // other value leaves tvState as the recycled view last had it.
            switch (state) {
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
                default:
                    break;
            }

        }
    }

}
