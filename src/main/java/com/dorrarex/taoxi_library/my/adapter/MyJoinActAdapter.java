/*
 * Lists the activities the user joined. Each row binds its ActivityModel, joins its category
 * labels, opens the activity detail screen on tap, and passes album taps to the adapter's
 * subItemListener. The album button first checks for an album id. With one, the row's model is
 * attached as the clicked view's tag before the listener is called. Without one, a toast reports
 * that no album was found.
 */
package com.dorrarex.taoxi_library.my.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_detail.ActivityDetailActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.databinding.ItemMyJoinActActivityBinding;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

/**
 * 我参加的活动　适配器
 **/
public class MyJoinActAdapter extends BaseRecyclerViewAdapter<ActivityModel> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_my_join_act_activity);
    }


    class ViewHolder extends BaseRecyclerViewHolder<ActivityModel, ItemMyJoinActActivityBinding> {

        public ViewHolder(ViewGroup viewGroup, int res) {
            super(viewGroup, res);
        }

        @Override
        public void onBindViewHolder(ActivityModel activityModel, int position) {
            binding.setBean(activityModel);
            // Labels are joined with " | ", e.g. {"A","B"} gives "A | B". A null or empty array
            // clears tvLabel.
            String[] category = activityModel.getCategory();
            if (category != null && category.length > 0) {
                String result = "";
                for (int i = 0; i < category.length; i++) {
                    if (i == category.length - 1) {
                        result += category[i];
                    } else {
                        result += category[i] + " | ";
                    }
                }
                binding.tvLabel.setText(result);
            } else {
                binding.tvLabel.setText("");
            }

            binding.tvAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // StringHelper.isText decides whether an album id is present. If no listener
                    // is registered, the tap does nothing.
                    if (StringHelper.isText(activityModel.getAlbumId())) {
                        if (subItemListener != null) {
                            // The listener receives only the View, so the model travels in its tag
                            // and must be read back from there.
                            v.setTag(activityModel);
                            subItemListener.onClick(v);
                        }
                    } else {
                        // The toast is built from the application instance, not from this row's
                        // view.
                        Toasty.normal(BaseApplication.getInstance(), "未找到相关相册").show();
                    }
                }
            });

            // Tapping anywhere else in the row starts ActivityDetailActivity with the activity id
            // under "activityId".
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(itemView.getContext(), ActivityDetailActivity.class);
                intent.putExtra("activityId", activityModel.getActivityId());
                itemView.getContext().startActivity(intent);
            });
        }
    }
}
