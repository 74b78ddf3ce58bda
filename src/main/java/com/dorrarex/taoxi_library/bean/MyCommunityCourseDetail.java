/*
 * Holds one course or toy-loan entry of the user and turns its raw values into display text.
 * courseState is the only field with a setter, so the status shown by getStatusString can be
 * changed in place without reloading the entry.
 */
package com.dorrarex.taoxi_library.bean;

import com.dorrarex.taoxi_library.util.StringHelper;

/**
 * A community course of the user. type 0 is a course, other types a toy loan; courseState -1 when cancelled.
 */
public class MyCommunityCourseDetail {
    private String id;
    private int type;
    private String courseUrl;
    private String courseName;
    private String communityName;
    private String agePeriod;
    private String timePeriod;
    private String toyName;
    private double price;
    private int orderNumber;
    /**
     * courseState drives getStatusString, and values other than 1, 2 and -1 show no status.
     */
    private int courseState;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getAgePeriod() {
        return agePeriod;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public String getToyName() {
        return toyName;
    }

    public double getPrice() {
        return price;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public int getCourseState() {
        return courseState;
    }

    public void setCourseState(int courseState) {
        this.courseState = courseState;
    }

    public String getPriceString() {
        // Unlike ClubEventVo, "¥" is always added, so a price of 0 still shows as a price:
        // String.valueOf(0.0) gives "0.0" before StringHelper.subZeroAndDot formats it.
        return "¥" + StringHelper.subZeroAndDot(String.valueOf(price));
    }

    public String getOrderNumberString() {
        // An orderNumber of 7 gives "预约号: 7".
        return "预约号: " + orderNumber;
    }

    public String getToyNameString() {
        // When StringHelper.isText rejects toyName, the result is an empty string rather than the
        // label on its own.
        return StringHelper.isText(toyName) ? "玩具: " + toyName : "";
    }

    /**
     * courseState 1 booked, 2 finished, -1 cancelled; any other value gives "".
     */
    public String getStatusString() {
        switch (courseState) {
            case 1:
                return "已预约";
            case 2:
                return "已完成";
            case -1:
                return "已取消";
            default:
                return "";
        }
    }
}
