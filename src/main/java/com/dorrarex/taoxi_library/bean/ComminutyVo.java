/*
 * Holds the community course schedule of one date: the course name, whether it can be reserved,
 * the events as ComminutyEventVo and the toys as ToyVo. Only checked has a setter.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.List;

/**
 * One day of community courses: the date, its course name, events and toys.
 */
public class ComminutyVo {
    private long date;
    private String courseName;
    private boolean reservation;
    private List<ComminutyEventVo> activity;
    private List<ToyVo> toy;
    /**
     * checked starts false and changes only through setChecked.
     */
    private boolean checked;

    public long getDate() {
        return date;
    }

    public String getCourseName() {
        return courseName;
    }

    public boolean isReservation() {
        return reservation;
    }

    public List<ComminutyEventVo> getActivity() {
        return activity;
    }

    public List<ToyVo> getToy() {
        return toy;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
