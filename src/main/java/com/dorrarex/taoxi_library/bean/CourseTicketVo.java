/*
 * Holds one course ticket's id, time text and student count, and turns the time text into a number
 * on demand.
 */
package com.dorrarex.taoxi_library.bean;

import com.dorrarex.taoxi_library.util.DateTimeFormatter;

import java.io.Serializable;

public class CourseTicketVo implements Serializable{
    private int id;
    private String time;
    private int student_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    /**
     * Parses the time text with DateTimeFormatter.DATE_TIME_FORMAT and divides getTime by 1000,
     * dropping any remainder, e.g. 1234567 gives 1234. Any exception thrown while parsing is
     * printed and 0 is returned, so 0 also means failure.
     */
    public long getDateTime(){
        long datetime = 0;
        try {
            datetime = DateTimeFormatter.DATE_TIME_FORMAT.parse(getTime()).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datetime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStudent_num() {
        return student_num;
    }

    public void setStudent_num(int student_num) {
        this.student_num = student_num;
    }
}
