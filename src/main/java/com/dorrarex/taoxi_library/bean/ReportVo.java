/*
 * Read-only data for one report the user made: id, title, cover image URL and share URL, with
 * getters only.
 */
package com.dorrarex.taoxi_library.bean;

/**
 * A report (briefing) the user made.
 */
public class ReportVo {
    private String id;
    private String title;
    private String imageUrl;
    private String shareUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
