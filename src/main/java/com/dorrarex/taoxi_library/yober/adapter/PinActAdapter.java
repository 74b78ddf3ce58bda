/*
 * Binds each PinActVo into an item_pin_act_list row through data binding and sends two kinds of
 * tap to callbacks held by the base adapter. A tap on the whole row passes the item and its
 * position to listener, while a tap on the select view passes the view itself to subItemListener.
 */
package com.dorrarex.taoxi_library.yober.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.PinActVo;
import com.dorrarex.taoxi_library.databinding.ItemPinActListBinding;

public class PinActAdapter extends BaseRecyclerViewAdapter<PinActVo> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_pin_act_list);
    }

    class ViewHolder extends BaseRecyclerViewHolder<PinActVo,ItemPinActListBinding>{
        Context context;
        public ViewHolder(ViewGroup viewGroup, int layoutResId) {
            super(viewGroup, layoutResId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(PinActVo itemVo, int position) {
            binding.setItemVo(itemVo);
            itemView.setOnClickListener(v->{
                if (listener!=null){
                    listener.onClick(itemVo,position);
                }
            });

            binding.itemPinactSelect.setOnClickListener(v->{
                if (subItemListener!=null){
                    // The item is stored as the view's tag before the callback fires, because
                    // subItemListener receives only the view and must read the tapped item back
                    // with getTag.
                    v.setTag(itemVo);
                    subItemListener.onClick(v);
                }
            });
        }
    }
}
