/*
 * Holds one activity order's details as plain fields behind accessors, with no logic of its own.
 * Order, refund, ticket and event data sit side by side with two nested lists: the event's places
 * and the travellers who joined. Only some fields have setters: id, state, price, event and ticket
 * text, insurance, edit flag, evaluated flag and traveller list. The rest can only be read through
 * methods. The TravelInfoVo entries of joinerList are Serializable themselves, so the traveller
 * list does not stop the order from being serialized.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One activity order. orderStatue is the order's state (-1 cancelled); refundStatue the refund's;
 * insurance 1 when insured; canEditTravels 1 while the travellers may still change.
 */
public class OrderInfoVo extends BaseBean implements Serializable {
    private String orderId;
    private String orderSn;
    /**
     * An int code rather than an enum, so callers compare numbers; -1 is the only value the class
     * comment names, and setOrderStatue lets the held state be changed in place.
     */
    private int orderStatue;
    private int refundStatue;
    private double refundAmount;
    private String refundReason;
    /**
     * The creation time is kept as text, while eventStartDate is a long, so the two cannot be
     * compared without parsing this one.
     */
    private String orderCreateTime;
    private String orderContact;
    private double orderPrice;
    private double doneOrderPrice;
    private String eventTitle;
    private String eventImageUrl;
    private long eventStartDate;
    private String eventDesc;
    private String eventMember;
    private String ticketName;
    private String ticketDesc;
    /**
     * An int flag compared with 1, the same convention TravelInfoVo.isInsured uses per traveller;
     * the default 0 reads as not insured.
     */
    private int insurance;
    /**
     * setJoinerList swaps the whole list reference, so this flag governs replacing the list, and
     * entries are edited through the TravelInfoVo setters.
     */
    private int canEditTravels;
    private int evaluated;
    /**
     * No setter, and getEventPlaces returns this field itself, so a caller that adds to or removes
     * from that list changes this order; the field is null, not empty, when never set.
     */
    private List<CollectionPlaceVo> eventPlaces;
    /**
     * getJoinerList also returns the held list rather than a copy, so edits by the caller show up
     * here directly.
     */
    private List<TravelInfoVo> joinerList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatue() {
        return orderStatue;
    }

    public void setOrderStatue(int orderStatue) {
        this.orderStatue = orderStatue;
    }

    public int getRefundStatue() {
        return refundStatue;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getOrderContact() {
        return orderContact;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getDoneOrderPrice() {
        return doneOrderPrice;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getEventImageUrl() {
        return eventImageUrl;
    }

    public void setEventImageUrl(String eventImageUrl) {
        this.eventImageUrl = eventImageUrl;
    }

    public long getEventStartDate() {
        return eventStartDate;
    }

    public void setEventStartDate(long eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public String getEventMember() {
        return eventMember;
    }

    public void setEventMember(String eventMember) {
        this.eventMember = eventMember;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getTicketDesc() {
        return ticketDesc;
    }

    public int getInsurance() {
        return insurance;
    }

    public void setInsurance(int insurance) {
        this.insurance = insurance;
    }

    public int getCanEditTravels() {
        return canEditTravels;
    }

    public void setCanEditTravels(int canEditTravels) {
        this.canEditTravels = canEditTravels;
    }

    public int getEvaluated() {
        return evaluated;
    }

    public void setEvaluated(int evaluated) {
        this.evaluated = evaluated;
    }

    public List<CollectionPlaceVo> getEventPlaces() {
        return eventPlaces;
    }

    public List<TravelInfoVo> getJoinerList() {
        return joinerList;
    }

    public void setJoinerList(List<TravelInfoVo> joinerList) {
        this.joinerList = joinerList;
    }
}
