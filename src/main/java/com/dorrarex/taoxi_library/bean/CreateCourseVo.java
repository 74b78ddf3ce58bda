/*
 * Collects a course booking as the user fills it in: cid, the ticket, the contact name and phone,
 * and the event and ticket titles. It is Serializable so the whole object can be passed along
 * while being filled. The ticket starts empty and is changed through getTicket, since no setter
 * replaces it.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

/**
 * The course booking being filled in; sent as the booking request (cid, ticket, contact).
 */
public class CreateCourseVo implements Serializable {
    /**
     * cid is a boxed Integer and stays null until setCid is called.
     */
    private Integer cid;
    /**
     * Created along with the booking, so getTicket returns an object to fill even before any
     * ticket is chosen.
     */
    private CourseTicketVo ticket = new CourseTicketVo();
    private String contact;
    private String tel;
    private String eventTitle;
    private String ticketName;

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public CourseTicketVo getTicket() {
        return ticket;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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
