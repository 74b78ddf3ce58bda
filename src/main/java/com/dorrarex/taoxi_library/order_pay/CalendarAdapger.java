/*
 * Builds the outer calendar list, with one row per month and a seven-column grid of day cells in
 * each row. setTicketDateInfos turns a sorted ticket list into one CalendarBean per month, from
 * the first entry's month through the last's, and every bean shares the same ticket list. Each
 * row's ViewHolder binds a CalendarBean to a nested grid filled by CalendarInfoAdapger and
 * bordered by DividerItemDecoration. A tap on an available day passes from the inner adapter's
 * click listener to the OnSelectedDayListener set here.
 */
package com.dorrarex.taoxi_library.order_pay;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.TicketDateInfo;
import com.dorrarex.taoxi_library.databinding.ItemMonthTitleBinding;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarAdapger extends BaseRecyclerViewAdapter<CalendarBean> {

    /**
     * Receives the day picked in any month's grid. While it is null, taps are ignored.
     */
    private OnSelectedDayListener selectedDayListener;

    public void setSelectedDayListener(OnSelectedDayListener selectedDayListener) {
        this.selectedDayListener = selectedDayListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_month_title);
    }

    /**
     * Expects the list sorted by event time, because only its first and last entries set the month
     * range.
     */
    public void setTicketDateInfos(List<TicketDateInfo> ticketDateInfos) {

        // With no list or no dates, no months are added and the list stays empty.
        if (ticketDateInfos == null || ticketDateInfos.isEmpty()) {
            return;
        }

        TicketDateInfo firstTicketDateInfo = ticketDateInfos.get(0);
        TicketDateInfo lastTicketDateInfo = ticketDateInfos.get(ticketDateInfos.size() - 1);

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(firstTicketDateInfo.getEventTime());
        int startyear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH);
        calendar.setTimeInMillis(lastTicketDateInfo.getEventTime());
        int endYear = calendar.get(Calendar.YEAR);
        int endMonth = calendar.get(Calendar.MONTH);

        // Counts months inclusively: November (10) of one year through February (1) of the next
        // gives (1 × 12) + 1 − 10 + 1 = 4.
        int calendarCount = ((endYear - startyear) * 12) + endMonth - startMonth + 1;
        List<CalendarBean> list = new ArrayList<>();
        for (int i = 0; i < calendarCount; i++) {
            // months past December are normalized by CalendarBean
            int year = startyear;
            int month = startMonth + i;

            CalendarBean calendarBean = new CalendarBean();
            calendarBean.setYear(year);
            calendarBean.setMonth(month);
            // Every month gets the same list object. CalendarBean.getList removes matched entries
            // from it, so the months share it and use it up.
            calendarBean.setTicketDateInfos(ticketDateInfos);
            list.add(calendarBean);
        }
        addAll(list);

    }

    /**
     * Draws cell borders in a month's day grid, reading each cell's ticket status by its adapter
     * position.
     */
    private class DividerItemDecoration extends Y_DividerItemDecoration {

        private List<TicketDateInfo> infos;

        private DividerItemDecoration(Context context, List<TicketDateInfo> infos) {
            super(context);
            this.infos = infos;
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_DividerBuilder builder;
            Y_Divider divider;
            // Cells with tickets get lines in the first color. A left line is drawn only when the
            // previous cell has no tickets or the cell opens a row (position % 7 == 0). A top line
            // is drawn only when the cell seven places back has none. Two neighbouring available
            // cells therefore share one border instead of drawing two.
            if (infos.get(itemPosition).getTicketStatus() > 0) {
                builder = new Y_DividerBuilder();
                if (!getTicketStatu(itemPosition - 1) || (itemPosition % 7) == 0)
                    builder.setLeftSideLine(true, 0xff19b592, 0.5f, 0, 0);

                if (!getTicketStatu(itemPosition - 7))
                    builder.setTopSideLine(true, 0xff19b592, 0.5f, 0, 0);

                divider = builder.setBottomSideLine(true, 0xff19b592, 0.5f, 0, 0)
                        .setRightSideLine(true, 0xff19b592, 0.5f, 0, 0)
                        .create();
            } else {
                // Cells without tickets get all four lines in the second color.
                divider = new Y_DividerBuilder().setTopSideLine(true, 0xfff2f4f5, 0.5f, 0, 0)
                        .setBottomSideLine(true, 0xfff2f4f5, 0.5f, 0, 0)
                        .setLeftSideLine(true, 0xfff2f4f5, 0.5f, 0, 0)
                        .setRightSideLine(true, 0xfff2f4f5, 0.5f, 0, 0)
                        .create();
            }


            return divider;
        }

        /**
         * Positions outside the grid, such as −1 or −7 for cells in the first row, count as having
         * no tickets, so those edges get a line.
         */
        private boolean getTicketStatu(int pos) {
            return infos.size() > pos && pos >= 0 && infos.get(pos).getTicketStatus() > 0;
        }
    }

    /**
     * One holder per visible month row. It keeps its nested grid, decoration and inner adapter
     * across rebinds.
     */
    class ViewHolder extends BaseRecyclerViewHolder<CalendarBean, ItemMonthTitleBinding> {
        Context context;
        DividerItemDecoration dividerItemDecoration;

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(CalendarBean o, int position) {
            binding.setCalen(o);
            // Focus and nested scrolling are turned off on the inner grid, and its layout manager
            // below refuses both scroll directions, which leaves all scrolling to the outer list.
            binding.subRecyclerview.setFocusable(false);
            binding.subRecyclerview.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager layoutManager = binding.subRecyclerview.getLayoutManager();
            // The layout manager and divider are created once per view holder. A rebind keeps
            // them and points the divider at the bound month's cells.
            if (layoutManager == null) {
                // Seven columns, one per weekday, matching the Sunday-first cell order that
                // CalendarBean builds.
                layoutManager = new GridLayoutManager(itemView.getContext(), 7) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                binding.subRecyclerview.setLayoutManager(layoutManager);
                dividerItemDecoration = new DividerItemDecoration(context, o.getList());
                binding.subRecyclerview.addItemDecoration(dividerItemDecoration);
            }
            dividerItemDecoration.infos = o.getList();

            CalendarInfoAdapger calendarInfoAdapger = (CalendarInfoAdapger) binding.subRecyclerview.getAdapter();
            if (calendarInfoAdapger == null) {
                calendarInfoAdapger = new CalendarInfoAdapger();
                // The listener is created once per holder and reads selectedDayListener only when
                // a tap happens.
                calendarInfoAdapger.setOnItemClickListener((o1, position1) -> {
                    if (selectedDayListener != null) {
                        selectedDayListener.onSelectedDay(o1);
                    }
                });
                binding.subRecyclerview.setAdapter(calendarInfoAdapger);
            }

            // The inner adapter is refilled from scratch with the bound month's 35 or 42 cells.
            calendarInfoAdapger.clear();
            calendarInfoAdapger.addAll(o.getList());
            calendarInfoAdapger.notifyDataSetChanged();

        }
    }


    /**
     * Implemented by the host screen to receive the tapped day's ticket info.
     */
    public interface OnSelectedDayListener {
        void onSelectedDay(TicketDateInfo ticketDateInfo);
    }

}
