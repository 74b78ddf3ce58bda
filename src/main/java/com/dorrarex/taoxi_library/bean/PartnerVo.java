/*
 * Holds one partner group for a list row and derives display values from its raw fields. Besides
 * plain getters, it formats the age and the member count as text with unit suffixes. It also
 * exposes the first three entries of icons as three separate avatar slots, each with a matching
 * visibility check. Every slot method goes through icon(i), so a missing, short or null list
 * yields null avatars and false visibility instead of an index error.
 */
package com.dorrarex.taoxi_library.bean;

import com.dorrarex.taoxi_library.util.StringHelper;

import java.util.List;

/**
 * A partner group of the user with the avatars of up to three members (icons).
 */
public class PartnerVo {
    private String id;
    private int type;
    private String activityName;
    private String avatar;
    private String address;
    private String content;
    private String time;
    private String beforeTime;
    private String distance;
    private String userName;
    private String userAge;
    private String userGender;
    private int memberCount;
    private String shareUrl;
    private String detailUrl;
    private List<String> icons;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getBeforeTime() {
        return beforeTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAge() {
        return userAge;
    }

    public String getUserGender() {
        return userGender;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public List<String> getIcons() {
        return icons;
    }

    public String getUserAgeString() {
        // The suffix is added only when StringHelper.isText accepts userAge, so "5" gives "5岁",
        // while a rejected value gives an empty string and no lone suffix.
        return StringHelper.isText(userAge) ? userAge + "岁" : "";
    }

    public String getMemberCountString() {
        // No lower bound is applied: a count of 0 yields "0人".
        return memberCount + "人";
    }

    public String getIconIv1() {
        return icon(0);
    }

    public String getIconIv2() {
        return icon(1);
    }

    public String getIconIv3() {
        return icon(2);
    }

    /**
     * True exactly when getIconIv1 would return non-null, so a list holding null at index 0 also
     * hides the first slot.
     */
    public boolean displayIv1() {
        return icon(0) != null;
    }

    public boolean displayIv2() {
        return icon(1) != null;
    }

    public boolean displayIv3() {
        return icon(2) != null;
    }

    /**
     * Bounds check before get: with icons of size 2, icon(2) returns null rather than throwing, so
     * the third slot hides.
     */
    private String icon(int i) {
        return icons != null && icons.size() > i ? icons.get(i) : null;
    }
}
