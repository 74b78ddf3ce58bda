/*
 * Holds one activity read from JSON, where the SerializedName keys id, activityName, price and
 * description fill the act-prefixed fields, and builds a per-person price label.
 */
package com.dorrarex.taoxi_library.bean;

import com.google.gson.annotations.SerializedName;
import com.dorrarex.taoxi_library.util.StringHelper;

import java.io.Serializable;

public class PinActVo implements Serializable {
    @SerializedName("id")
    private String actId;
    @SerializedName("activityName")
    private String actName;
    @SerializedName("price")
    private double actPrice;
    @SerializedName("description")
    private String actContent;
    /**
     * Starts true and has no SerializedName, so it is read under its own name isTicket or changed
     * through setTicket.
     */
    private boolean isTicket = true;

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public double getActPrice() {
        return actPrice;
    }

    public void setActPrice(double actPrice) {
        this.actPrice = actPrice;
    }

    public String getActContent() {
        return actContent;
    }

    public void setActContent(String actContent) {
        this.actContent = actContent;
    }

    /**
     * Turns the price into text by string concatenation, runs it through
     * StringHelper.subZeroAndDot, then adds the yuan sign in front and the per-person suffix after
     * it.
     */
    public String getPriceStr() {
        return "¥" + StringHelper.subZeroAndDot(actPrice + "") + "/人";
    }

    public boolean isTicket() {
        return isTicket;
    }

    public void setTicket(boolean ticket) {
        isTicket = ticket;
    }
}
