/*
 * RecyclerView adapter for PartnerVo items, each inflated from item_partner and filled through
 * data binding. The holder gives the bean to the layout and opens the member list screen when the
 * icon area is tapped. Taps anywhere else on the row go to the listener inherited from
 * BaseRecyclerViewAdapter.
 */
package com.dorrarex.taoxi_library.partner;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.PartnerVo;
import com.dorrarex.taoxi_library.databinding.ItemPartnerBinding;
import com.dorrarex.taoxi_library.yober.YoberMemberListActivity;

public class PartnerHomeAdapter extends BaseRecyclerViewAdapter<PartnerVo> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_partner);
    }

    class ViewHolder extends BaseRecyclerViewHolder<PartnerVo, ItemPartnerBinding> {

        public ViewHolder(ViewGroup view, @LayoutRes int id) {
            super(view, id);
        }

        @Override
        public void onBindViewHolder(final PartnerVo bean, final int position) {
            binding.setBean(bean);

            binding.layoutIcon.setOnClickListener(v -> {
                Intent intent = new Intent(itemView.getContext(), YoberMemberListActivity.class);
                // Sends the partner's id under the key gid, the same key PinFrientsEventAdapter
                // uses for items that are not type 3.
                intent.putExtra("gid", bean.getId());
                itemView.getContext().startActivity(intent);
            });

            itemView.setOnClickListener(v -> {
                // The row listener is optional; when none is set, row taps do nothing.
                if (listener != null) {
                    listener.onClick(bean, position);
                }
            });

        }
    }
}
