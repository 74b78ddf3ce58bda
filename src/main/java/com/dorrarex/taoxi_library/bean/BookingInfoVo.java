/*
 * One booking with its course, place, contact, price and tickets, plus BaseBean's status fields.
 * Setters exist for id, status, evaluated, title, ticketTitle, peopleNum, tel, price and
 * startDate; the other fields only have getters. BaseBean is not Serializable, so error_code and
 * error_message are not written out, and after deserialization BaseBean's no-argument constructor
 * leaves them at 0 and null. Serializing a non-empty tickets list works only if SubCourseVo is
 * serializable as well.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One course booking. curriculumStatus is the booking's state; evaluated is 1 once reviewed.
 */
public class BookingInfoVo extends BaseBean implements Serializable {
    private String id;
    private String curriculumId;
    private int curriculumStatus;
    private int evaluated;
    private String title;
    private String ticketTitle;
    private String organizationName;
    private String imageUrl;
    private String createTime;
    private String personContact;
    /**
     * Held as a String, not a number.
     */
    private String peopleNum;
    private String reservationNumber;
    private String tel;
    private String placeName;
    private double placeLat;
    private double placeLng;
    private double price;
    /**
     * The unit of this long value is not defined in this class.
     */
    private long startDate;
    private List<SubCourseVo> tickets;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public int getCurriculumStatus() {
        return curriculumStatus;
    }

    public void setCurriculumStatus(int curriculumStatus) {
        this.curriculumStatus = curriculumStatus;
    }

    public int getEvaluated() {
        return evaluated;
    }

    public void setEvaluated(int evaluated) {
        this.evaluated = evaluated;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public void setTicketTitle(String ticketTitle) {
        this.ticketTitle = ticketTitle;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPersonContact() {
        return personContact;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getReservationNumber() {
        return reservationNumber;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPlaceName() {
        return placeName;
    }

    public double getPlaceLat() {
        return placeLat;
    }

    public double getPlaceLng() {
        return placeLng;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * The list is returned as held, so changes through it change this booking.
     */
    public List<SubCourseVo> getTickets() {
        return tickets;
    }
}
