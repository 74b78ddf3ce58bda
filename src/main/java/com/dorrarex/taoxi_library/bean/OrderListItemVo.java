/*
 * Holds one row of the order list and makes the order id the row's identity, so a row can be found
 * and replaced in a collection. time and startTime carry the start as a number and as text, and
 * peopleNum is text, not a count. equals and hashCode both read only orderId, so two rows with the
 * same id are equal whatever else they hold. A row whose id is null equals nothing, not even
 * itself.
 */
package com.dorrarex.taoxi_library.bean;

/**
 * One activity order in the order list; time is the start in milliseconds, startTime its text.
 */
public class OrderListItemVo {
    private String orderId;
    private int orderStatus;
    private String title;
    private String ticketTitle;
    private String imageUrl;
    private String peopleNum;
    private String startTime;
    private long time;
    private double price;
    private int insurance;
    private int evaluated;
    private int canEditTravels;
    private int travelinfos;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getTime() {
        return time;
    }

    public double getPrice() {
        return price;
    }

    public int getInsurance() {
        return insurance;
    }

    public int getEvaluated() {
        return evaluated;
    }

    public void setEvaluated(int evaluated) {
        this.evaluated = evaluated;
    }

    public int getCanEditTravels() {
        return canEditTravels;
    }

    public int getTravelinfos() {
        return travelinfos;
    }

    public void setTravelinfos(int travelinfos) {
        this.travelinfos = travelinfos;
    }

    /** The same order (the list finds and updates a row by an id-only probe). */
    @Override
    public boolean equals(Object o) {
        // Example: a probe with only orderId "A" set equals a full row with id "A", so
        // ArrayList.indexOf or remove with the probe locates that row.
        return o instanceof OrderListItemVo && orderId != null && orderId.equals(((OrderListItemVo) o).orderId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0 to stay consistent with equals; since setOrderId exists, changing
        // the id of a row already inside a HashSet or HashMap key leaves it filed under the old
        // hash.
        return orderId == null ? 0 : orderId.hashCode();
    }
}
