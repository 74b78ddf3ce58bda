/*
 * Binds each ActivityModel to the home list item, shows up to four of its category labels and
 * opens the activity detail screen when the item is tapped. The base adapter supplies the item
 * list and calls each holder's onBindViewHolder with the model for that row. Holders are recycled,
 * so every bind sets the visibility of all four labels and the label row, and re-attaches the
 * click handler for the current model.
 */
package com.dorrarex.taoxi_library.activity_home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_detail.ActivityDetailActivity;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.databinding.ItemActivityHomeBinding;

/**
 * 主页活动列表Adapter
 */

public class ActivityHomeAdapter extends BaseRecyclerViewAdapter<ActivityModel> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the view type.
        return new ViewHolder(parent, R.layout.item_activity_home);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ActivityModel, ItemActivityHomeBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ActivityModel activityModel, int position) {
            // Hands the model to the layout's data binding expressions.
            binding.setBean(activityModel);
            String[] categorys = activityModel.getCategory();
            // A null or empty category array hides the whole label row.
            if (categorys != null && categorys.length > 0) {
                binding.layoutLabel.setVisibility(View.VISIBLE);
                // Each case sets all four labels, so a recycled holder never keeps a label from an
                // earlier item; for example two categories show tvLabel1 and tvLabel2 with the
                // first two strings and hide tvLabel3 and tvLabel4.
                switch (categorys.length) {
                    case 1:
                        binding.tvLabel1.setVisibility(View.VISIBLE);
                        binding.tvLabel1.setText(categorys[0]);
                        binding.tvLabel2.setVisibility(View.GONE);
                        binding.tvLabel3.setVisibility(View.GONE);
                        binding.tvLabel4.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.tvLabel1.setVisibility(View.VISIBLE);
                        binding.tvLabel1.setText(categorys[0]);
                        binding.tvLabel2.setVisibility(View.VISIBLE);
                        binding.tvLabel2.setText(categorys[1]);
                        binding.tvLabel3.setVisibility(View.GONE);
                        binding.tvLabel4.setVisibility(View.GONE);
                        break;
                    case 3:
                        binding.tvLabel1.setVisibility(View.VISIBLE);
                        binding.tvLabel1.setText(categorys[0]);
                        binding.tvLabel2.setVisibility(View.VISIBLE);
                        binding.tvLabel2.setText(categorys[1]);
                        binding.tvLabel3.setVisibility(View.VISIBLE);
                        binding.tvLabel3.setText(categorys[2]);
                        binding.tvLabel4.setVisibility(View.GONE);
                        break;
                    // Four or more categories share this branch: with six, the first four are
                    // shown and the last two are dropped.
                    case 4:
                    default:
                        binding.tvLabel1.setVisibility(View.VISIBLE);
                        binding.tvLabel1.setText(categorys[0]);
                        binding.tvLabel2.setVisibility(View.VISIBLE);
                        binding.tvLabel2.setText(categorys[1]);
                        binding.tvLabel3.setVisibility(View.VISIBLE);
                        binding.tvLabel3.setText(categorys[2]);
                        binding.tvLabel4.setVisibility(View.VISIBLE);
                        binding.tvLabel4.setText(categorys[3]);
                        break;
                }
            } else {
                // The labels are hidden along with their row so that no recycled label stays
                // visible.
                binding.layoutLabel.setVisibility(View.GONE);
                binding.tvLabel1.setVisibility(View.GONE);
                binding.tvLabel2.setVisibility(View.GONE);
                binding.tvLabel3.setVisibility(View.GONE);
                binding.tvLabel4.setVisibility(View.GONE);
            }

            // Set on every bind so the listener captures the current model; the detail screen
            // receives its id under the "activityId" key.
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(itemView.getContext(), ActivityDetailActivity.class);
                intent.putExtra("activityId", activityModel.getActivityId());
                itemView.getContext().startActivity(intent);
            });
        }
    }
}
