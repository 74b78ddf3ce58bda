/*
 * Collects an activity order as the user fills it in: the activity id aid, the ticket, a contact,
 * and the event and ticket titles. The ticket starts as an empty OrderTicketVo and is filled
 * through getTicket, because no setter replaces it.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

/**
 * The activity order being filled in; sent as the order request (aid, ticket, contact).
 */
public class CreateOrderVo implements Serializable {
    /**
     * aid is a String here, unlike the Integer cid of the course booking, and it has only a
     * setter.
     */
    private String aid;
    private OrderTicketVo ticket = new OrderTicketVo();
    private String contact;
    private String eventTitle;
    private String ticketName;

    public void setAid(String aid) {
        this.aid = aid;
    }

    public OrderTicketVo getTicket() {
        return ticket;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }
}
