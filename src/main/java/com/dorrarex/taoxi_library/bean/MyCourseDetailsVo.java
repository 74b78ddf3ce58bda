/*
 * Holds the details of one booked course: name, age range, order number, time period, class hours,
 * two addresses, course state, community name, time text and order information. Every field is a
 * String except courseState. Every accessor stores or returns its field unchanged, so no getter
 * formats or validates anything. It implements Serializable, and its own fields are all Strings or
 * an int, which Java serialization handles.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

public class MyCourseDetailsVo extends BaseBean implements Serializable {
    private String courseName;//课程名称
    private String agePeriod;//年龄段
    private String orderNumber;//订单号
    private String timePeriod;//时间段
    private String courseTime;//课时
    private String url;//分享、跳转的url
    private String courseUrl;//路径
    /**
     * The field comment gives 1 and 3 the same meaning, so callers that branch on the state must
     * handle both alike. The int default 0 is not one of the listed codes.
     */
    private int courseState;//課程狀態 1未開始2已結束3未開始
    private String communityName;//小區名稱
    private String time;//時間 如：2016年12月12日 16:50:22
    private String orderInformation;//订单信息

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getAgePeriod() {
        return agePeriod;
    }

    public void setAgePeriod(String agePeriod) {
        this.agePeriod = agePeriod;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public int getCourseState() {
        return courseState;
    }

    public void setCourseState(int courseState) {
        this.courseState = courseState;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOrderInformation() {
        return orderInformation;
    }

    public void setOrderInformation(String orderInformation) {
        this.orderInformation = orderInformation;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
