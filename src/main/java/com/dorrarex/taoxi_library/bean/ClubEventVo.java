/*
 * Holds one community event with its links, place, time, status and price, and is Serializable so
 * the whole object can be passed along. Setters exist only for the id, name, category and the
 * three links; the other fields are filled when the object is read in. getPriceString and display
 * derive view text from price and status through StringHelper.
 */
package com.dorrarex.taoxi_library.bean;

import com.dorrarex.taoxi_library.util.StringHelper;

import java.io.Serializable;

/**
 * A community event. mayBeFriend is 1 when people the user may know take part.
 */
public class ClubEventVo implements Serializable {
    private String id;
    private String activityName;
    private String catagoryName;
    private String detailUrl;
    private String shareUrl;
    private String groupInfoUrl;
    private String imageUrl;
    private String address;
    private String distance;
    private String time;
    private String status;
    /**
     * price is a double, and getPriceString treats any value above zero as a paid event.
     */
    private double price;
    private int mayBeFriend;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getCatagoryName() {
        return catagoryName;
    }

    public void setCatagoryName(String catagoryName) {
        this.catagoryName = catagoryName;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getGroupInfoUrl() {
        return groupInfoUrl;
    }

    public void setGroupInfoUrl(String groupInfoUrl) {
        this.groupInfoUrl = groupInfoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public double getPrice() {
        return price;
    }

    public int getMayBeFriend() {
        return mayBeFriend;
    }

    public String getPriceString() {
        // For a price above zero, String.valueOf gives text such as "25.0" for 25, which
        // StringHelper.subZeroAndDot formats before "¥" is put in front; zero or a negative price
        // gives "免费" instead.
        return price > 0 ? "¥" + StringHelper.subZeroAndDot(String.valueOf(price)) : "免费";
    }

    /**
     * True when there is a status text to show.
     */
    public boolean display() {
        return StringHelper.isText(status);
    }
}
