package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

/**
 * A face found in the photos. attention is 1 when the user follows it; noteName is the name given to it.
 */
public class FaceItem implements Serializable {
    private String id;
    private String noteName;
    private String userAvatarUrl;
    private int attention;

    public String getId() {
        return id;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }
}
