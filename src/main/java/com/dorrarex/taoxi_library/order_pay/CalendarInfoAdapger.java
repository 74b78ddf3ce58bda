/*
 * Binds each day cell of one month's grid and decides what a tap on it does.
 */
package com.dorrarex.taoxi_library.order_pay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.TicketDateInfo;
import com.dorrarex.taoxi_library.databinding.ItemMonthDayBinding;

import es.dmoral.toasty.Toasty;

public class CalendarInfoAdapger extends BaseRecyclerViewAdapter<TicketDateInfo> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_month_day);
    }


    /**
     * Each bind replaces the click listener, so a recycled cell always reports the ticket it
     * currently shows.
     */
    class ViewHolder extends BaseRecyclerViewHolder<TicketDateInfo, ItemMonthDayBinding> {
        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(TicketDateInfo o, int position) {
            binding.setTicket(o);
            // A status above zero passes the cell and its position to the adapter's item listener.
            // A status of exactly zero shows a short "not enough tickets" message. Any other
            // status does nothing on tap.
            itemView.setOnClickListener(v -> {
                if (o.getTicketStatus() > 0) {
                    if (listener != null) {
                        listener.onClick(o, position);
                    }
                } else if (o.getTicketStatus() == 0) {
                    Toasty.normal(itemView.getContext(), "没有足够的票").show();
                }
            });
        }
    }
}
