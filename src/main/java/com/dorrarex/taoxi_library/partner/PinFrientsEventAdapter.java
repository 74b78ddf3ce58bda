/*
 * RecyclerView adapter for the NewPartnerVo items shown in PinFrientsEventFragment, each inflated
 * from item_pin_frients_event. Besides binding the bean, the holder sets the type icon from the
 * bean's drawable id and forwards row taps to the optional inherited listener. Icon taps open one
 * of two member screens, chosen by the item's type.
 */
package com.dorrarex.taoxi_library.partner;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.NewPartnerVo;
import com.dorrarex.taoxi_library.databinding.ItemPinFrientsEventBinding;
import com.dorrarex.taoxi_library.order_community_act.ExpandListMemberActivity;
import com.dorrarex.taoxi_library.yober.YoberMemberListActivity;

public class PinFrientsEventAdapter extends BaseRecyclerViewAdapter<NewPartnerVo> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_pin_frients_event);
    }

    class ViewHolder extends BaseRecyclerViewHolder<NewPartnerVo, ItemPinFrientsEventBinding> {

        public ViewHolder(ViewGroup view, @LayoutRes int id) {
            super(view, id);
        }

        @Override
        public void onBindViewHolder(final NewPartnerVo bean, final int position) {
            binding.setBean(bean);
            // The icon image is set directly from the bean's resource id, separately from the
            // data-bound fields.
            binding.ivType.setImageResource(bean.getDrawableId());

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(bean, position);
                }
            });

            binding.layoutIcon.setOnClickListener(v -> {
                Intent intent;
                // Type 3 items open ExpandListMemberActivity with their gid, aid fixed at 0, and
                // the activity name. Every other type opens YoberMemberListActivity and sends the
                // item's id, not its gid, under the gid key.
                if (bean.getType() == 3) {
                    intent = new Intent(itemView.getContext(), ExpandListMemberActivity.class);
                    intent.putExtra("aid", 0);
                    intent.putExtra("gid", bean.getGid());
                    intent.putExtra("activityName", bean.getActivityName());
                } else {
                    intent = new Intent(itemView.getContext(), YoberMemberListActivity.class);
                    intent.putExtra("gid", bean.getId());
                }
                itemView.getContext().startActivity(intent);
            });
        }
    }
}
