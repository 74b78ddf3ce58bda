/*
 * Groups one day's community events with the categories offered that day. checked is the only
 * field with a setter, so it is the one value the code changes after loading.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.List;

/**
 * One day of community events: the date, its events and categories, and their counts.
 */
public class ClubModel {
    private long date;
    /**
     * count is text while activityCount is an int, and neither is computed from the activity list
     * here.
     */
    private String count;
    private int activityCount;
    private List<ClubEventVo> activity;
    private List<ClubEventCatagory> catagory;
    private boolean checked;

    public long getDate() {
        return date;
    }

    public String getCount() {
        return count;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public List<ClubEventVo> getActivity() {
        return activity;
    }

    public List<ClubEventCatagory> getCatagory() {
        return catagory;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
