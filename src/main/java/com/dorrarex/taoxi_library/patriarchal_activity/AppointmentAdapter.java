/*
 * Binds each NaturalActivity to an item_appointment row and forwards row taps, with the item and
 * its position, to the listener held by BaseRecyclerViewAdapter. The activity sets that listener
 * and does all of the selection logic.
 */
package com.dorrarex.taoxi_library.patriarchal_activity;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.NaturalActivity;
import com.dorrarex.taoxi_library.databinding.ItemAppointmentBinding;

public class AppointmentAdapter extends BaseRecyclerViewAdapter<NaturalActivity>{


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup, R.layout.item_appointment);
    }

    class ViewHolder extends BaseRecyclerViewHolder<NaturalActivity,ItemAppointmentBinding>{

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(NaturalActivity naturalActivity, int position) {
            // The item is handed to the data-binding layout, which renders its fields.
            binding.setItem(naturalActivity);
            // The listener is set again on every bind, so a recycled row reports its current item.
            // The position is the one captured at bind time, and with a null listener a tap does
            // nothing.
            itemView.setOnClickListener(v -> {
                if(AppointmentAdapter.this.listener != null){
                    AppointmentAdapter.this.listener.onClick(naturalActivity, position);
                }
            });
        }
    }
}
