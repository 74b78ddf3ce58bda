package com.dorrarex.taoxi_library.bean;

/**
 * A member of a chat: user id, name and avatar URL.
 */
public class ChatUserVo {
    private String id;
    private String name;
    private String avatar;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
