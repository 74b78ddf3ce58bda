/*
 * Read-only data for one sub-course of a course: id, title, image, description and price, with
 * getters only.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

/**
 * A sub-course (ticket) of a course.
 */
public class SubCourseVo implements Serializable {
    private String courseId;
    private String courseTitle;
    private String courseImage;
    private String courseDescribe;
    /**
     * A boxed Double, unlike the primitive prices in other beans: it stays null when no price was
     * set, and unboxing getCoursePrice into a double then throws NullPointerException.
     */
    private Double coursePrice;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public String getCourseDescribe() {
        return courseDescribe;
    }

    public Double getCoursePrice() {
        return coursePrice;
    }
}
