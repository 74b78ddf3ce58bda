/*
 * Holds one news item, read-only once loaded.
 */
package com.dorrarex.taoxi_library.bean;

/**
 * A news item; createTime in milliseconds.
 */
public class InformationVo {
    private String id;
    private String title;
    private String imageUrl;
    /**
     * createTime is a boxed Long, so it is null when no value is set, and unboxing it to a long
     * would then throw NullPointerException.
     */
    private Long createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
