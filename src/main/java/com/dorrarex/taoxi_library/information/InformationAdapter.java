/*
 * Adapter for the headline list. Each row binds one InformationVo through data binding, and the
 * last row shows an end-of-list text once setLoadComplete(true) has been called. Row clicks are
 * passed to the base adapter's listener with the item and its position.
 */
package com.dorrarex.taoxi_library.information;

import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.InformationVo;
import com.dorrarex.taoxi_library.databinding.ItemInformationBinding;

public class InformationAdapter extends BaseRecyclerViewAdapter<InformationVo> {
    /**
     * Read at bind time, so only rows bound after a change reflect it; the caller therefore calls
     * notifyDataSetChanged after setting it.
     */
    private boolean loadComplete;

    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_information);
    }

    class ViewHolder extends BaseRecyclerViewHolder<InformationVo, ItemInformationBinding> {
        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(InformationVo informationVo, int position) {
            binding.setBean(informationVo);
            // With 10 items, only position 9 can show the footer, and only when loadComplete is
            // true.
            if (position == getItemCount() - 1 && loadComplete) {
                binding.tvAll.setVisibility(View.VISIBLE);//显示全部加载，到底了；
            } else {
                binding.tvAll.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(v -> {
                if (getAdapter().listener != null)
                    getAdapter().listener.onClick(informationVo, position);
            });
        }

        private InformationAdapter getAdapter() {
            return InformationAdapter.this;
        }
    }
}
