/*
 * Read-only description of the partner event behind a chat group, exposed through getters only.
 * Two fields keep snake_case (distance_echo, start_time) while the rest are camelCase, and their
 * getters mirror those spellings (getDistance_echo, getStart_time). The start time is text here,
 * unlike the long times in other beans.
 */
package com.dorrarex.taoxi_library.bean;

/**
 * The partner event a chat group belongs to.
 */
public class PartnerDetailsVo extends BaseBean {
    private String id;
    private int type;
    private String title;
    private String address;
    /**
     * Age is held as text, not a number, so it shows as given and cannot be compared
     * arithmetically.
     */
    private String age;
    private String distance_echo;
    private String start_time;
    private String shareUrl;
    private String detailUrl;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getDistance_echo() {
        return distance_echo;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
