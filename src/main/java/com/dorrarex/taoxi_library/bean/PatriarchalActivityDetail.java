/*
 * Carries a parent activity list result: the entries, a total kept as a String rather than a
 * number, an int nearby count and a boolean prop status.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.List;

/**
 * 家长活动列表
 */
public class PatriarchalActivityDetail extends BaseBean {
    private String total;
    private int nearCount;
    /**
     * Null until set; getList hands back this same reference, so changes made through it show up
     * in this object.
     */
    private List<PatriarchalActivity> list;
    private boolean propStatus;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<PatriarchalActivity> getList() {
        return list;
    }

    public void setList(List<PatriarchalActivity> list) {
        this.list = list;
    }

    public boolean isPropStatus() {
        return propStatus;
    }

    public void setPropStatus(boolean propStatus) {
        this.propStatus = propStatus;
    }

    public int getNearCount() {
        return nearCount;
    }

    public void setNearCount(int nearCount) {
        this.nearCount = nearCount;
    }
}
