/*
 * Describes one bookable date for a ticket: id, event time in seconds, price, remaining-ticket
 * status, day and group status. A formatted date string is cached on first read and then drives
 * equals and hashCode.
 */
package com.dorrarex.taoxi_library.bean;

import android.text.TextUtils;

import com.dorrarex.taoxi_library.util.DateTimeFormatter;

import java.io.Serializable;

public class TicketDateInfo implements Serializable {
    private String tid;
    private long eventTime;
    private double price;
    private int ticketStatus = -1;
    private int day;
    private int groupStatus;

    private String formatDate = "";
    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public long getEventTime() {
        return eventTime * 1000;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(int ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    /**
     * Formats from the millisecond time only while the cache is empty and eventTime is nonzero;
     * with eventTime 0 it keeps returning the empty string, and a value from setFormatDate is kept
     * as is.
     */
    public String getFormatDate() {
        if (TextUtils.isEmpty(formatDate)) {
            if (eventTime != 0) {
                formatDate = DateTimeFormatter.formatTime(getEventTime());
            }
        }

        return formatDate;
    }

    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }

    public String getTicketStatusStr() {
        // Status 10 or more and exactly 0 each map to a fixed label; any other value gets the
        // remaining prefix plus the number, e.g. 3 gives the prefix then 3.
        return ticketStatus >= 10 ? "充足" : ticketStatus == 0 ? "满员" : "余" + ticketStatus;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = super.equals(o);
        // Another TicketDateInfo matches on formatted date alone, ignoring tid and price; anything
        // else falls back to Object.equals.
        if (o instanceof TicketDateInfo) {
            TicketDateInfo ticketDateInfo = (TicketDateInfo) o;
            result = ticketDateInfo.getFormatDate().equals(getFormatDate());
        }
        return result;
    }

    @Override
    public int hashCode() {
        return getFormatDate().hashCode();
    }
}
