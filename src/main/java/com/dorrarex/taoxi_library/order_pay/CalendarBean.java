/*
 * Holds one calendar month and lazily turns it into a grid of day cells merged with ticket data.
 * getList normalizes year and month and builds Sunday-first cells, with empty padding cells before
 * and after the month. Each day cell takes its fields from the first equal entry in the shared
 * ticket list, then an equal entry is removed from that list. The result is cached.
 */
package com.dorrarex.taoxi_library.order_pay;

import com.dorrarex.taoxi_library.bean.TicketDateInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarBean {
    private int year;
    private int month;
    private List<TicketDateInfo> list;
    private List<TicketDateInfo> ticketDateInfos;


    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public List<TicketDateInfo> getList() {
        if (list != null) {
            return list;
        }

        Calendar calendar = Calendar.getInstance();
        // A lenient Calendar rolls an overflowing month into a later year, so month 13 of year Y
        // becomes month 1 of Y + 1. The normalized values are written back to the fields.
        calendar.set(year, month, 1);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);

        int daysInMonth = CalendarUtils.getDaysInMonth(month, year);
        int startWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // five or six weeks of cells, depending on where the month starts
        int length;
        // Cells are 1-based and day 1 sits at cell startWeek (1 is Sunday), so the last day lands
        // at cell startWeek + days − 1. A sixth row is needed once that passes 35: a 31-day month
        // starting Saturday gives 7 + 31 = 38 > 36, so 42 cells.
        if (startWeek + daysInMonth > 36) {
            length = 42;
        } else {
            length = 35;
        }

        list = new ArrayList<>();
        for (int i = 1; i <= length; i++) {
            TicketDateInfo info = new TicketDateInfo();
            if (i >= startWeek && i < daysInMonth + startWeek) {
                int day = i - startWeek + 1;
                info.setDay(i - startWeek + 1);

                calendar.set(year, month, day);
                // Event time for a cell is stored in seconds, not milliseconds.
                info.setEventTime(calendar.getTimeInMillis() / 1000);

                for (TicketDateInfo ticketDateInfo : ticketDateInfos) {
                    if (ticketDateInfo.equals(info)) {
                        info.setTicketStatus(ticketDateInfo.getTicketStatus());
                        info.setPrice(ticketDateInfo.getPrice());
                        info.setTid(ticketDateInfo.getTid());
                        info.setGroupStatus(ticketDateInfo.getGroupStatus());
                        break;
                    }
                }
                // Removing the matched entry shrinks the list that every month shares, so later
                // months search fewer entries.
                ticketDateInfos.remove(info);


            }
            list.add(info);
        }
        return list;
    }

    public void setList(List<TicketDateInfo> list) {
        this.list = list;
    }

    public List<TicketDateInfo> getTicketDateInfos() {
        return ticketDateInfos;
    }

    public void setTicketDateInfos(List<TicketDateInfo> ticketDateInfos) {
        this.ticketDateInfos = ticketDateInfos;
    }
}
