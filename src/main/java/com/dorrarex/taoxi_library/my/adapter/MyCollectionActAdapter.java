/*
 * Lists the user's collected activities in one of two modes, chosen by isVisiblity. In normal mode
 * (GONE), tapping a row opens ActivityDetailActivity, or shows a toast if the activity has ended.
 * In any other mode the selector icon is shown, and tapping the row or the icon flips the model's
 * deleteSelector flag and rebinds that row. The selection flags live on the ActivityModel objects,
 * so whoever reads the selection reads it from the data list.
 */
package com.dorrarex.taoxi_library.my.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_detail.ActivityDetailActivity;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.databinding.ItemActivityDetailActivityBinding;

import es.dmoral.toasty.Toasty;

public class MyCollectionActAdapter extends BaseRecyclerViewAdapter<ActivityModel> {

    /**
     * Holds a View visibility constant. GONE means normal mode, and any other value, such as
     * VISIBLE or INVISIBLE, counts as selection mode in the row click handler.
     */
    private int isVisiblity = View.GONE;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_activity_detail_activity);
    }

    /**
     * Only stores the value without notifying the adapter, so rows already on screen keep their
     * old selector visibility until they are rebound.
     */
    public void setSecectorVisibility(int isVisiblity) {
        this.isVisiblity = isVisiblity;
    }

    class ViewHolder extends BaseRecyclerViewHolder<ActivityModel, ItemActivityDetailActivityBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);

        }

        @Override
        public void onBindViewHolder(ActivityModel activityModel, int position) {

            binding.setBean(activityModel);

            String category[] = activityModel.getCategory();
            if (category != null && category.length > 0) {
                // Joins categories with " | ", so {"A","B","C"} becomes "A | B | C". Without a
                // category the label is cleared.
                String labelText = "";
                for (int i = 0; i < category.length; i++) {
                    if (i == category.length - 1) {
                        labelText += category[i];
                    } else {
                        labelText += category[i] + " | ";
                    }
                }
                binding.tvLabel.setText(labelText);
            } else {
                binding.tvLabel.setText("");
            }

            // Only states 0, 1 and 2 set the badge. Any other value leaves the colours and text
            // from the last item bound to this recycled view.
            int state = activityModel.getState();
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
            }

            // The selector icon always follows the model's deleteSelector flag, even while the
            // selector is hidden.
            binding.ivSelector.setVisibility(isVisiblity);
            if (activityModel.isDeleteSelector()) {
                binding.ivSelector.setImageResource(R.drawable.icon_xuanze_pre);
            } else {
                binding.ivSelector.setImageResource(R.drawable.icon_xuanze);
            }

            binding.ivSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is stored on the model so it survives scrolling, and
                    // notifyItemChanged rebinds the row so the icon is redrawn from it. The
                    // position is the one captured at bind time.
                    activityModel.setDeleteSelector(!activityModel.isDeleteSelector());
                    notifyItemChanged(position);

                }
            });

            itemView.setOnClickListener(v -> {

                if (isVisiblity == View.GONE) {

                    // State 2 is the same ended state shown in the badge above, so ended
                    // activities do not open the detail screen.
                    if (activityModel.getState() == 2){
                        Toasty.normal(itemView.getContext(),"该活动已结束或已下架").show();
                    }else {
                        Intent intent = new Intent(itemView.getContext(), ActivityDetailActivity.class);
                        // The detail screen receives the activity id under the "activityId" key.
                        intent.putExtra("activityId", activityModel.getActivityId());
                        itemView.getContext().startActivity(intent);
                    }

                } else {
                    // In selection mode a tap anywhere on the row does the same as tapping the
                    // selector icon.
                    activityModel.setDeleteSelector(!activityModel.isDeleteSelector());
                    notifyItemChanged(position);
                }
            });

        }
    }


}
