/*
 * Holds one nearby event with its category and its detail, share and group-info links, read-only
 * once loaded.
 */
package com.dorrarex.taoxi_library.bean;

/**
 * An event near the user.
 */
public class NearbyEventModel {
    private String id;
    private String eventName;
    private String categoryName;
    private String imageUrl;
    /**
     * These three links match the ones held by CommunityEventDetailVo and ClubEventVo.
     */
    private String detailUrl;
    private String shareUrl;
    private String groupInfoUrl;

    public String getId() {
        return id;
    }

    public String getEventName() {
        return eventName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getGroupInfoUrl() {
        return groupInfoUrl;
    }
}
