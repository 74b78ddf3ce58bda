/*
 * Serializable so that labels can be put in an Intent or Bundle; checked is the selection state
 * kept on the client.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

/**
 * A filter label (day count, place, age, theme...). labelId "0" stands for "all".
 */
public class ActivityLabelModel implements Serializable {
    private String labelId;
    private String labelName;
    /**
     * Starts false until setChecked is called.
     */
    private boolean checked;

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
