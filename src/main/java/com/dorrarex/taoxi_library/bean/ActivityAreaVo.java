/*
 * Holds one area as it comes from the server plus two display helpers; isChecked is observable so
 * that rows bound to it update as soon as it is set.
 */
package com.dorrarex.taoxi_library.bean;

import android.databinding.ObservableBoolean;

/**
 * A community area. isJoin is 1 once the user has joined; isChecked marks the area picked in a list.
 */
public class ActivityAreaVo {
    private String id;
    private String areaName;
    private String areaUrl;
    private double lat;
    private double lng;
    private int isJoin;
    private int memberCount;
    /**
     * Not filled from the server answer with the other fields; it starts false and list code sets
     * it.
     */
    public ObservableBoolean isChecked = new ObservableBoolean();

    public String getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaUrl() {
        return areaUrl;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /**
     * Any nonzero isJoin counts as joined.
     */
    public String getJoinText() {
        return isJoin == 0 ? "加入" : "已加入";
    }

    /**
     * For example, a memberCount of 12 gives "12人".
     */
    public String getMemberText() {
        return memberCount + "人";
    }
}
