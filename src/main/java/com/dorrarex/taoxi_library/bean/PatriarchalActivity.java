/*
 * Holds a parent-organised activity as data that can only be read, apart from the join flag, and
 * builds the headcount texts shown for it. Both derived strings branch on setMaxMember. With a
 * cap, quota counts the places still open and capacity is memberCount plus quota. Without a cap,
 * only memberCount is shown. The location is kept both as address text and as latitude and
 * longitude doubles.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

/**
 * A parent-organised game activity. quota is the places left when setMaxMember; state 1 is open.
 */
public class PatriarchalActivity implements Serializable {
    private String id;
    private String cateId;
    private String groupId;
    private String activityName;
    private String activityAddress;
    private String locationAddress;
    private String imageUrl;
    private String creator;
    private String phoneNumber;
    private String professional;
    private String rule;
    private String suitedAge;
    private String distanceDes;
    private double cost;
    private double latitude;
    private double longitude;
    private long startTime;
    private int memberCount;
    /**
     * Means places left only when setMaxMember is true; otherwise getQuotaString and
     * getMemberNumbers ignore it, though getQuotaStr still returns it.
     */
    private int quota;
    private int state;
    private boolean group;
    private boolean join;
    private boolean meGroup;
    private boolean setMaxMember;

    public String getId() {
        return id;
    }

    public String getCateId() {
        return cateId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCreator() {
        return creator;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfessional() {
        return professional;
    }

    public String getRule() {
        return rule;
    }

    public String getSuitedAge() {
        return suitedAge;
    }

    public String getDistanceDes() {
        return distanceDes;
    }

    public double getCost() {
        return cost;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getQuota() {
        return quota;
    }

    public int getState() {
        return state;
    }

    public boolean isGroup() {
        return group;
    }

    public boolean isJoin() {
        return join;
    }

    /**
     * The only setter in the class, so join is the one flag that can change on an existing object
     * through its methods.
     */
    public void setJoin(boolean join) {
        this.join = join;
    }

    public boolean isMeGroup() {
        return meGroup;
    }

    public boolean isSetMaxMember() {
        return setMaxMember;
    }

    public String getQuotaStr() {
        // Returns the raw number as text with no cap check, unlike getQuotaString.
        return String.valueOf(quota);
    }

    public String getQuotaString() {
        // Three cases: capped with quota 3 gives "还差3人"; capped with quota 0 gives "已满员", and so
        // does a negative quota; uncapped with memberCount 5 gives "已有5人".
        return setMaxMember ? (quota > 0 ? "还差" + quota + "人" : "已满员") : "已有" + memberCount + "人";
    }

    public String getMemberNumbers() {
        // Capped with 4 members and quota 2 gives "4/6人", the capacity 6 computed as 4 + 2;
        // uncapped it gives "4人".
        return setMaxMember ? memberCount + "/" + (memberCount + quota) + "人" : memberCount + "人";
    }
}
