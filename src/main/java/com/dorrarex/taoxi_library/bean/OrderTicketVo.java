/*
 * Holds one ticket order: id, time text, trains, student and parent counts, and an insurance flag;
 * getDateTime turns the time text into epoch seconds.
 */
package com.dorrarex.taoxi_library.bean;

import com.dorrarex.taoxi_library.util.DateTimeFormatter;

import java.io.Serializable;
import java.util.Date;

public class OrderTicketVo implements Serializable {
    private String id;
    private String time;
    private String trains;
    private int inc_student;
    private int inc_parent;
    /** 是否有保险 0 没有，1有 **/
    private int insurance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    /**
     * Parses the text with DateTimeFormatter.DATE_TIME_FORMAT and divides the milliseconds by
     * 1000, e.g. 1,500,000,000,000 ms gives 1,500,000,000 s. Any exception, such as text that does
     * not fit the format, is printed and 0 is returned, so 0 means no usable time.
     */
    public long getDateTime() {
        long dateTime = 0l;
        try {
            Date date = DateTimeFormatter.DATE_TIME_FORMAT.parse(getTime());
            dateTime = date.getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTrains() {
        return trains;
    }

    public void setTrains(String trains) {
        this.trains = trains;
    }

    public int getInc_student() {
        return inc_student;
    }

    public void setInc_student(int inc_student) {
        this.inc_student = inc_student;
    }

    public int getInc_parent() {
        return inc_parent;
    }

    public void setInc_parent(int inc_parent) {
        this.inc_parent = inc_parent;
    }

    public int getInsurance() {
        return insurance;
    }

    public void setInsurance(int insurance) {
        this.insurance = insurance;
    }
}
