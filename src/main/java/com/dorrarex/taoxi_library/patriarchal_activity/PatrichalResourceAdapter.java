/*
 * Binds NaturalActivity items to item_patriarchal_header rows through data binding. Each
 * ViewHolder sets its item on the binding and attaches a click handler that passes the item and
 * its position to the adapter's listener.
 */
package com.dorrarex.taoxi_library.patriarchal_activity;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.NaturalActivity;
import com.dorrarex.taoxi_library.databinding.ItemPatriarchalHeaderBinding;

public class PatrichalResourceAdapter extends BaseRecyclerViewAdapter<NaturalActivity> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_patriarchal_header);
    }

    class ViewHolder extends BaseRecyclerViewHolder<NaturalActivity, ItemPatriarchalHeaderBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(NaturalActivity s, int position) {
            binding.setItem(s);
            itemView.setOnClickListener(v -> {
                // The listener is read at click time, so one set after binding still takes effect;
                // while it is null, clicks are ignored.
                if (PatrichalResourceAdapter.this.listener != null) {
                    PatrichalResourceAdapter.this.listener.onClick(s, position);
                }
            });
        }
    }
}
