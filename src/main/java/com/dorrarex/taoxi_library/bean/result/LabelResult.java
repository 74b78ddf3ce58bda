/*
 * Holds four lists of ActivityLabelModel that Gson fills from a JSON object whose keys are the
 * digit strings "1" to "4". Each list has a plain getter and setter.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dorrarex.taoxi_library.bean.ActivityLabelModel;
import com.dorrarex.taoxi_library.bean.BaseBean;

import java.util.List;

public class LabelResult extends BaseBean {
    @Expose
    @SerializedName("1")
    private List<ActivityLabelModel> labels;

    @Expose
    @SerializedName("2")
    private List<ActivityLabelModel> ages;

    @Expose
    @SerializedName("3")
    private List<ActivityLabelModel> Locations;

    @Expose
    @SerializedName("4")
    private List<ActivityLabelModel> days;

    public List<ActivityLabelModel> getLabels() {
        return labels;
    }

    public void setLabels(List<ActivityLabelModel> labels) {
        this.labels = labels;
    }

    public List<ActivityLabelModel> getAges() {
        return ages;
    }

    public void setAges(List<ActivityLabelModel> ages) {
        this.ages = ages;
    }

    public List<ActivityLabelModel> getLocations() {
        return Locations;
    }

    public void setLocations(List<ActivityLabelModel> locations) {
        this.Locations = locations;
    }

    public List<ActivityLabelModel> getDays() {
        return days;
    }

    public void setDays(List<ActivityLabelModel> days) {
        this.days = days;
    }
}
