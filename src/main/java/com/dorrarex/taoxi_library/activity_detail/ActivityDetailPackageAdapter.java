/*
 * Shows PackageVo rows in item_activity_detail_package. Every row receives the same adapter-wide
 * activity status plus its own package, and a tap passes the package and its bound position to the
 * base adapter's listener.
 */
package com.dorrarex.taoxi_library.activity_detail;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.PackageVo;
import com.dorrarex.taoxi_library.databinding.ItemActivityDetailPackageBinding;

/**
 * 活动详情页适配器
 */
public class ActivityDetailPackageAdapter extends BaseRecyclerViewAdapter<PackageVo> {


    /**
     * Shared by every row. Setting it does not rebind rows already shown, so it takes effect on
     * rows bound afterwards.
     */
    private int activityStatus;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_activity_detail_package);
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    class ViewHolder extends BaseRecyclerViewHolder<PackageVo, ItemActivityDetailPackageBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(PackageVo packageVo, int position) {
            binding.setState(activityStatus);
            binding.setBean(packageVo);
            // The listener is read when the row is tapped, so one set after binding still gets
            // clicks. With no listener, taps do nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(packageVo, position);
                }
            });
        }
    }

}
