package com.dorrarex.taoxi_library.bean;

/**
 * One points record: what it was for, when, and the amount.
 */
public class IntegralVo {
    private String title;
    private String time;
    private String number;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }
}
