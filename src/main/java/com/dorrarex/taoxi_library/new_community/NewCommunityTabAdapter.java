/*
 * Lists ClubModel items in a RecyclerView with one extra fixed row at position 0 that opens
 * ExcitingEventActivity. Every adapter position is shifted by one: getItemCount adds the extra row
 * and getItemViewType marks position 0 as TYPE_FOOTER. onBindViewHolder reads the data at position
 * minus one for every other row.
 */
package com.dorrarex.taoxi_library.new_community;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ClubModel;
import com.dorrarex.taoxi_library.databinding.ItemNewCommunityTabBinding;
import com.dorrarex.taoxi_library.databinding.ItemNewCommunityTabFooterBinding;

public class NewCommunityTabAdapter extends BaseRecyclerViewAdapter<ClubModel> {

    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_NORMAL = 0;

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Example: position 3 binds data.get(2) with index 2. Position 0 binds null through
        // onBindViewHolder directly rather than onBaseBindViewHolder.
        int index = position - 1;
        if (position == 0)
            holder.onBindViewHolder(null, position);
        else
            holder.onBaseBindViewHolder(data.get(index), index);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_FOOTER;
        else return TYPE_NORMAL;

    }

    @Override
    public int getItemCount() {
        // Even with empty data this returns 1, so the fixed row always shows.
        return super.getItemCount() + 1;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(parent, R.layout.item_new_community_tab_footer);
        } else {
            return new ViewHolder(parent, R.layout.item_new_community_tab);
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder<ClubModel, ItemNewCommunityTabBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ClubModel clubModel, int position) {
            binding.setBean(clubModel);
            // The listener is read at click time, so one set after binding still gets clicks. It
            // receives the data index, not the adapter position.
            itemView.setOnClickListener(v -> {
                if (NewCommunityTabAdapter.this.listener != null) NewCommunityTabAdapter.this.listener.onClick(clubModel, position);
            });

        }
    }

    class FooterViewHolder extends BaseRecyclerViewHolder<Object, ItemNewCommunityTabFooterBinding> {
         Context context;

        public FooterViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            // The parent's context is kept so the click handler can start the activity.
            context=viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(Object object, int position) {
            binding.layout.setOnClickListener(v -> context.startActivity(new Intent(context, ExcitingEventActivity.class)));

        }
    }
}
