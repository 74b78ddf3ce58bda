/*
 * Holds one event theme with its id, name and image, read-only once loaded.
 */
package com.dorrarex.taoxi_library.bean;

/**
 * An event theme.
 */
public class EventThemeModel {
    private String id;
    private String eventName;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getEventName() {
        return eventName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
