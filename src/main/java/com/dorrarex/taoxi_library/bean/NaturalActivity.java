/*
 * Holds one bookable parent activity category. appointment is the only field with a setter, so the
 * booked state is changed in place.
 */
package com.dorrarex.taoxi_library.bean;

/**
 * A parent activity category that can be booked (appointment true once booked).
 */
public class NaturalActivity {
    private String id;
    private String activityName;
    private String imageUrl;
    private String rule;
    private int memberCount;
    /**
     * appointment starts false.
     */
    private boolean appointment;

    public String getId() {
        return id;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRule() {
        return rule;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public boolean isAppointment() {
        return appointment;
    }

    public void setAppointment(boolean appointment) {
        this.appointment = appointment;
    }

    public String getMemberCountStr() {
        // A memberCount of 8 gives "8人参与".
        return memberCount + "人参与";
    }
}
