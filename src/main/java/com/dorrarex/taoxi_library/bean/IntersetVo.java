/*
 * Describes one interest the user can pick. choose is the only field with a setter and records the
 * pick.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

/**
 * An interest the user can pick.
 */
public class IntersetVo implements Serializable {
    private String id;
    private String interestName;
    private String imUrl;
    /**
     * choose starts false for every interest.
     */
    private boolean choose;

    public String getId() {
        return id;
    }

    public String getInterestName() {
        return interestName;
    }

    public String getImUrl() {
        return imUrl;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
