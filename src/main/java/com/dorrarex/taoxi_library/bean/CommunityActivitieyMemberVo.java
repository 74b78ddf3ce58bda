/*
 * Describes one member of a community activity, and is Serializable so it can travel with the
 * activity data.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

/**
 * A member who joined a community activity. empt marks the filler row of an empty group.
 */
public class CommunityActivitieyMemberVo implements Serializable {
    private String userId;
    private String userName;
    private String userImgUrl;
    private String userPlaces;
    private String userRelationship;
    /**
     * empt is the only field with a setter and defaults to false, so a row counts as a real member
     * unless setEmpt(true) is called.
     */
    private boolean empt;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public String getUserPlaces() {
        return userPlaces;
    }

    public String getUserRelationship() {
        return userRelationship;
    }

    public boolean isEmpt() {
        return empt;
    }

    public void setEmpt(boolean empt) {
        this.empt = empt;
    }
}
