/*
 * Shows each SystemMessageVo as a row with its formatted send time and its text. A tap passes the
 * bound item and its position to the adapter's listener.
 */
package com.dorrarex.taoxi_library.system_message;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.SystemMessageVo;
import com.dorrarex.taoxi_library.databinding.ItemSystemMessageBinding;
import com.dorrarex.taoxi_library.util.StringHelper;

import java.util.Date;

/**
 * System message rows: when it was sent and the start of its text. A tap goes to the item
 * listener.
 */
public class SystemMessageAdapter extends BaseRecyclerViewAdapter<SystemMessageVo> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_system_message);
    }

    /**
     * The class is inner, not static, so it can read the adapter's listener directly.
     */
    private class ViewHolder extends BaseRecyclerViewHolder<SystemMessageVo, ItemSystemMessageBinding> {

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(SystemMessageVo systemMessageVo, int position) {
            // getCreateTime is taken as epoch milliseconds for the Date.
            binding.tvTime.setText(StringHelper.getTimeFormatText(new Date(systemMessageVo.getCreateTime())));
            binding.tvContent.setText(systemMessageVo.getMessageContent());
            // The listener is checked at tap time, and the position is the one given at bind time.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(systemMessageVo, position);
                }
            });
        }
    }
}
