/*
 * Groups four lists for an event page into one holder: nearby events, event themes, hot addresses
 * and latest club events. Each list is stored and returned as the same reference, with no copying.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.List;

public class NewEventModel {
    /**
     * 近期优质活动
     **/
    private List<NearbyEventModel> nearList;

    /**
     * 活动主题
     **/
    private List<EventThemeModel> themeList;

    /**
     * 热门地点
     **/
    private List<HotAddressModel> bournList;

    /**
     * 最新活动
     **/
    private List<ClubEventVo> activityList;

    /**
     * Returns null when nothing was set, so check before iterating; the other getters here behave
     * the same way.
     */
    public List<NearbyEventModel> getNearList() {
        return nearList;
    }

    public void setNearList(List<NearbyEventModel> nearList) {
        this.nearList = nearList;
    }

    public List<EventThemeModel> getThemeList() {
        return themeList;
    }

    public void setThemeList(List<EventThemeModel> themeList) {
        this.themeList = themeList;
    }

    public List<HotAddressModel> getBournList() {
        return bournList;
    }

    public void setBournList(List<HotAddressModel> bournList) {
        this.bournList = bournList;
    }

    public List<ClubEventVo> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ClubEventVo> activityList) {
        this.activityList = activityList;
    }
}
