/*
 * Describes a shared album: the creator's id, its name (the one field with a setter), a member
 * count and the member list. memberCount is stored separately and not computed from photoUsers,
 * and nothing here keeps the two in step.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.ArrayList;

/**
 * The members of a shared album and who created it.
 */
public class PhotoMemberVo extends BaseBean {
    private String creatorId;
    private String photoShareName;
    private int memberCount;
    /**
     * getPhotoUsers returns this ArrayList itself, so changes a caller makes to it show up in this
     * object.
     */
    private ArrayList<PhotoUserVo> photoUsers;

    public String getCreatorId() {
        return creatorId;
    }

    public String getPhotoShareName() {
        return photoShareName;
    }

    public void setPhotoShareName(String photoShareName) {
        this.photoShareName = photoShareName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public ArrayList<PhotoUserVo> getPhotoUsers() {
        return photoUsers;
    }
}
