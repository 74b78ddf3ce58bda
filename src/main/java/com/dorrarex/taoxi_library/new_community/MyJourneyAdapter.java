/*
 * Binds JourneyVo items to rows of the item_my_journey layout for a RecyclerView. Each bind pushes
 * the bean into the binding, sets the type and state icons and the start/end text colour from the
 * bean, and sends row taps to the listener held by the base adapter.
 */
package com.dorrarex.taoxi_library.new_community;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.JourneyVo;
import com.dorrarex.taoxi_library.databinding.ItemMyJourneyBinding;

public class MyJourneyAdapter extends BaseRecyclerViewAdapter<JourneyVo> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_my_journey);
    }


    class ViewHolder extends BaseRecyclerViewHolder<JourneyVo, ItemMyJourneyBinding>{

        Context context;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            context = parent.getContext();
        }

        @Override
        public void onBindViewHolder(JourneyVo bean, int position) {
            binding.setBean(bean);
            // A type of 0 hides the type icon with GONE. Any other value shows the icon from
            // getTypeRid.
            if(bean.getType()!=0){
                binding.ivType.setVisibility(View.VISIBLE);
                binding.ivType.setImageResource(bean.getTypeRid());
            }else{
                binding.ivType.setVisibility(View.GONE);
            }
            binding.ivState.setImageResource(bean.getStateRid());

            // Only state 2 gets gray text, and every other state gets orange. Both branches set a
            // colour so that a recycled row never keeps the previous bean's colour.
            if(bean.getState()==2){
                binding.tvStartEnd.setTextColor(context.getResources().getColor(R.color.text_color_gray));
            }else{
                binding.tvStartEnd.setTextColor(context.getResources().getColor(R.color.orange));
            }

            // The lambda captures this bind's bean and position, and each rebind replaces it.
            itemView.setOnClickListener(v -> {
                if (listener!=null){
                    listener.onClick(bean,position);
                }
            });
        }
    }

}
