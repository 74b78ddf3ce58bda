package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

/**
 * A member of a shared album and how many images the member uploaded.
 */
public class PhotoUserVo implements Serializable {
    private String userId;
    private String userName;
    private String userAvatarUrl;
    private int userUploadCount;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public int getUserUploadCount() {
        return userUploadCount;
    }
}
