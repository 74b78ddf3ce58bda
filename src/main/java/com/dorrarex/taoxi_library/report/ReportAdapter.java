/*
 * List adapter that binds each ReportVo to an item_report row. A tap on the row goes to the
 * inherited listener with the report and its position. The share icon shares the report's share
 * URL directly. The delete icon puts the report in the clicked view's tag and forwards that view
 * to clickListener, so the receiver reads the item with v.getTag().
 */
package com.dorrarex.taoxi_library.report;

import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ReportVo;
import com.dorrarex.taoxi_library.databinding.ItemReportBinding;
import com.dorrarex.taoxi_library.util.ShareUtil;

public class ReportAdapter extends BaseRecyclerViewAdapter<ReportVo> {
    /**
     * Used only by the delete icon; the clicked view's tag holds the ReportVo when it fires.
     */
    private View.OnClickListener clickListener;
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_report);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends BaseRecyclerViewHolder<ReportVo, ItemReportBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final ReportVo report, final int position) {
            binding.setBean(report);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is inherited from BaseRecyclerViewAdapter; while it is null, row
                    // taps do nothing.
                    if (ReportAdapter.this.listener != null) {
                        ReportAdapter.this.listener.onClick(report,position);
                    }
                }
            });
            binding.jianbaoItemIvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtil.share(itemView.getContext(), report.getShareUrl(), "我制作了一个简报，打开看看吧","使用桃溪和我一起制作精美的简报吧");
                }
            });
            binding.jianbaoItemIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the tag before the callback is what lets a plain OnClickListener
                    // learn which report to delete.
                    v.setTag(report);
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });

        }
    }
}
