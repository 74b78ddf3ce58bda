/*
 * Shows PackageVo rows in item_activity_pop. All rows get one shared activity status plus their
 * own package, and a tap reports the package and its bound position to the base adapter's
 * listener.
 */
package com.dorrarex.taoxi_library.activity_detail;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.PackageVo;
import com.dorrarex.taoxi_library.databinding.ItemActivityPopBinding;

/**
 * 活动详情页适配器
 */
public class ActivityPopAdapter extends BaseRecyclerViewAdapter<PackageVo> {


    /**
     * One value for all rows. Changing it does not refresh rows already on screen; only rows bound
     * later see it.
     */
    private int activityStatus;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_activity_pop);
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }


    class ViewHolder extends BaseRecyclerViewHolder<PackageVo, ItemActivityPopBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(PackageVo packageVo, int position) {
            binding.setState(activityStatus);
            binding.setBean(packageVo);
            // The listener is looked up at tap time, so it may be set after binding. A null
            // listener makes taps do nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(packageVo, position);
                }
            });
        }
    }

}
